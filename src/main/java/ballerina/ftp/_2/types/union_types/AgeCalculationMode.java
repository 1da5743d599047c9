/*
 * Lazily builds the runtime union type AgeCalculationMode, whose two members are single-value
 * finite types holding CREATION_TIME.value and LastModified.text. get() does the build once under
 * the runtime's global type-initialising lock, filling both the member list and the original
 * member list, and then hands loadAnnotations to TypeInitializer. Only that callback sets the
 * initialised flag and clears the initialising one.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.LastModified;
import ballerina.ftp._2.identifiers.constants.CREATION_TIME;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class AgeCalculationMode {
  /**
   * Stays false until loadAnnotations runs, so until then get() never takes its first early
   * return.
   */
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  public static final BUnionType type = new BUnionType("AgeCalculationMode", FtpModule.module, 6, false, 8589934625L);

  private AgeCalculationMode() {
  }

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
      initializing = true;
      BUnionType unionType = type;
      // The size must equal the number of slots createMemberTypes fills, here 2 for indexes 0 and
      // 1. A smaller array throws, and a larger one leaves a null member.
      Type[] memberTypes = new Type[2];
      AgeCalculationMode.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      Type[] originalMemberTypes = new Type[2];
      AgeCalculationMode.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(AgeCalculationMode::loadAnnotations);
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  /**
   * Each member is a BFiniteType whose value set holds one constant, so the union's values are
   * those two constants, in the order CREATION_TIME then LAST_MODIFIED.
   */
  static void createMemberTypes(Type[] types) {
    Set creationTimeValues = new LinkedHashSet();
    creationTimeValues.add(CREATION_TIME.value);
    types[0] = new BFiniteType("$anonType$CREATION_TIME$_0", "CREATION_TIME", creationTimeValues, 6);
    Set lastModifiedValues = new LinkedHashSet();
    lastModifiedValues.add(LastModified.text);
    types[1] = new BFiniteType("$anonType$LAST_MODIFIED$_0", "LAST_MODIFIED", lastModifiedValues, 6);
  }

  /**
   * Builds fresh, separate instances equal to those from createMemberTypes, so both methods must
   * stay in step when members change.
   */
  static void createOriginalMemberTypes(Type[] types) {
    Set creationTimeValues = new LinkedHashSet();
    creationTimeValues.add(CREATION_TIME.value);
    types[0] = new BFiniteType("$anonType$CREATION_TIME$_0", "CREATION_TIME", creationTimeValues, 6);
    Set lastModifiedValues = new LinkedHashSet();
    lastModifiedValues.add(LastModified.text);
    types[1] = new BFiniteType("$anonType$LAST_MODIFIED$_0", "LAST_MODIFIED", lastModifiedValues, 6);
  }
}
