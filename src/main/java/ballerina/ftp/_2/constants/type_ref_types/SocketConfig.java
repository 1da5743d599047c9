/*
 * Lazily links the shared SocketConfig reference type to its record type under the runtime's
 * global type lock, then publishes it. initialized gives a fast path that takes no lock.
 * initializing lets the lock holder receive the partly built instance if it re-enters get.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class SocketConfig {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  /**
   * The instance exists before any linking, which is what lets a re-entrant caller receive it
   * while its referred type is still unset.
   */
  private static BTypeReferenceType type =
      new BTypeReferenceType("SocketConfig", FtpModule.module, 6, false);

  private SocketConfig() {}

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
      if (!initialized) {
        initializing = true;

        type.setReferredType(ballerina.ftp._2.types.record_types.SocketConfig.get());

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
