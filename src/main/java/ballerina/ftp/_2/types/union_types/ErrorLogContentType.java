/*
 * Builds the runtime union type ErrorLogContentType from three single-value finite types,
 * RAW_AND_METADATA, RAW and METADATA. The build runs once, inside get(), while holding the
 * runtime's global type-initialising lock, and ends by handing loadAnnotations to TypeInitializer.
 * Until loadAnnotations sets initialized and clears initializing, other threads wait on the lock
 * and check again, while the building thread may read the type mid-build.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.MetadataConstant;
import ballerina.ftp._2.identifiers.constants.RAW;
import ballerina.ftp._2.identifiers.constants.RAW_AND_METADATA;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorLogContentType {
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  public static final BUnionType type = new BUnionType("ErrorLogContentType", FtpModule.module, 6, false, 8589934625L);

  private ErrorLogContentType() {
  }

  /**
   * Processes the module's annotation data for this type, then sets the flags so that later get()
   * calls return without locking.
   */
  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
    initialized = true;
    initializing = false;
  }

  public static BUnionType get() {
    if (initialized)
      return type; 
    // A re-entrant call during initialisation gets the partly built type
    if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
      return type; 
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      if (initialized)
        return type; 
      // Set before any member is built and cleared only by loadAnnotations, so a same-thread call
      // between those two points skips the lock.
      initializing = true;
      BUnionType unionType = type;
      Type[] memberTypes = new Type[3];
      ErrorLogContentType.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      // A separate array of the same size, 3, for the original member list, so setMemberTypes and
      // setOriginalMemberTypes each receive their own objects.
      Type[] originalMemberTypes = new Type[3];
      ErrorLogContentType.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(ErrorLogContentType::loadAnnotations);
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  /**
   * The METADATA member takes its value from MetadataConstant.value, and the other two take theirs
   * from the RAW_AND_METADATA and RAW constant classes. They sit at indexes 2, 0 and 1.
   */
  static void createMemberTypes(Type[] types) {
    Set rawAndMetadataValues = new LinkedHashSet();
    rawAndMetadataValues.add(RAW_AND_METADATA.value);
    types[0] = new BFiniteType("$anonType$RAW_AND_METADATA$_0", "RAW_AND_METADATA", rawAndMetadataValues, 6);
    Set rawValues = new LinkedHashSet();
    rawValues.add(RAW.value);
    types[1] = new BFiniteType("$anonType$RAW$_0", "RAW", rawValues, 6);
    Set metadataValues = new LinkedHashSet();
    metadataValues.add(MetadataConstant.value);
    types[2] = new BFiniteType("$anonType$METADATA$_0", "METADATA", metadataValues, 6);
  }

  static void createOriginalMemberTypes(Type[] types) {
    Set rawAndMetadataValues = new LinkedHashSet();
    rawAndMetadataValues.add(RAW_AND_METADATA.value);
    types[0] = new BFiniteType("$anonType$RAW_AND_METADATA$_0", "RAW_AND_METADATA", rawAndMetadataValues, 6);
    Set rawValues = new LinkedHashSet();
    rawValues.add(RAW.value);
    types[1] = new BFiniteType("$anonType$RAW$_0", "RAW", rawValues, 6);
    Set metadataValues = new LinkedHashSet();
    metadataValues.add(MetadataConstant.value);
    types[2] = new BFiniteType("$anonType$METADATA$_0", "METADATA", metadataValues, 6);
  }
}
