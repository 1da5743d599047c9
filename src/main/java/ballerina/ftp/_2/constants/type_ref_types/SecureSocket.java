/*
 * Lazily links the shared SecureSocket reference type to its record type under the runtime's
 * global type lock, then publishes it. The volatile initialized flag gives later calls a path that
 * takes no lock, while initializing lets the thread holding the lock get the partly built instance
 * back if it re-enters get.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class SecureSocket {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  private static BTypeReferenceType type =
      new BTypeReferenceType("SecureSocket", FtpModule.module, 6, false);

  private SecureSocket() {}

  public static BTypeReferenceType get() {
    if (initialized) {
      return type;
    }
    // Re-entrant call from the thread that is already initializing this type.
    if (initializing) {
      if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
        return type;
      }
    }
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      // A thread that waited on the lock while another finished initializing sees initialized here
      // and returns without linking a second time.
      if (!initialized) {
        initializing = true;

        type.setReferredType(ballerina.ftp._2.types.record_types.SecureSocket.get());

        TypeInitializer.loadTypeAnnotations();
        initialized = true;
        initializing = false;
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }
}
