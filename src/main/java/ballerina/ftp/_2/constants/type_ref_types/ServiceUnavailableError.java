/*
 * Lazily links the shared ServiceUnavailableError reference type to its error type. It then gives
 * annotation processing to the runtime through loadAnnotations, which applies the module's
 * annotation data and only then marks the type built. Until that callback runs, later callers fall
 * through to the lock instead of the fast path. A re-entrant call from the lock holder still gets
 * the partly built instance.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ServiceUnavailableError {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  private static BTypeReferenceType type =
      new BTypeReferenceType("ServiceUnavailableError", FtpModule.module, 4, true);

  private ServiceUnavailableError() {}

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

        // The referred type is taken from the error types, unlike most of the reference types
        // beside it, which point at record types.
        type.setReferredType(ballerina.ftp._2.types.error_types.ServiceUnavailableError.get());

        // The flags are reset in loadAnnotations once the annotations are processed.
        TypeInitializer.loadTypeAnnotations(ServiceUnavailableError::loadAnnotations);
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }

  public static void loadAnnotations() {
    // Both flags change only after processing, so initializing stays true for the whole time
    // annotations are being applied.
    AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
    initialized = true;
    initializing = false;
  }
}
