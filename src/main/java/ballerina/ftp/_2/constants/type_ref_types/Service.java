/*
 * Lazily links the shared Service reference type to its object type, then passes annotation
 * processing to the runtime as a callback. Unlike the plain reference types, get never sets
 * initialized itself. loadAnnotations applies the module's annotation data to the type and only
 * then marks it built, so other threads keep going through the lock until that callback has run.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Service {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  private static BTypeReferenceType type =
      new BTypeReferenceType("Service", FtpModule.module, 0, false);

  private Service() {}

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

        type.setReferredType(ballerina.ftp._2.types.object_types.Service.get());

        // The flags are reset in loadAnnotations once the annotations are processed.
        TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return type;
  }

  /**
   * initialized is written last, so a thread that sees it true on the fast path also sees the type
   * with its annotations already applied.
   */
  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
    initialized = true;
    initializing = false;
  }
}
