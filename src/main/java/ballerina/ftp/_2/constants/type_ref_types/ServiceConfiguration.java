/*
 * Lazily links the shared ServiceConfiguration reference type to its record type, then publishes
 * it. The double check under the global type lock makes the linking run once. The initializing
 * flag lets the lock-holding thread get the instance back during that linking.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ServiceConfiguration {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  private static BTypeReferenceType type =
      new BTypeReferenceType("ServiceConfiguration", FtpModule.module, 6, false);

  private ServiceConfiguration() {}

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

        type.setReferredType(ballerina.ftp._2.types.record_types.ServiceConfiguration.get());

        TypeInitializer.loadTypeAnnotations();
        // initialized is set only after annotations load, so other threads keep taking the lock
        // until the type is fully built.
        initialized = true;
        initializing = false;
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }
}
