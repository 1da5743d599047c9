/*
 * Defines the runtime union type DependencyMatchingMode with three single-value finite members,
 * EXACT_COUNT, ANY and ALL, built once on demand. get() returns at once when the type is done, and
 * gives the mid-build type to a thread that already holds the global type-initialising lock.
 * Otherwise it locks, fills the member and original member arrays, and passes loadAnnotations to
 * TypeInitializer. The type counts as initialised only after loadAnnotations has run.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.All;
import ballerina.ftp._2.identifiers.constants.ANY;
import ballerina.ftp._2.identifiers.constants.EXACT_COUNT;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class DependencyMatchingMode {
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  /**
   * A shared union object created at class load; its members stay unset until get() has built
   * them.
   */
  public static final BUnionType type = new BUnionType("DependencyMatchingMode", FtpModule.module, 6, false, 8589934625L);

  private DependencyMatchingMode() {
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
      // Three slots for indexes 0 to 2, filled by createMemberTypes. Adding a member means
      // changing this size, the size below and both builder methods.
      Type[] memberTypes = new Type[3];
      DependencyMatchingMode.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      Type[] originalMemberTypes = new Type[3];
      DependencyMatchingMode.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(DependencyMatchingMode::loadAnnotations);
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  /**
   * Member order is EXACT_COUNT, ANY, ALL. The ALL value is taken from All.text, and the other two
   * come from their own constant classes.
   */
  static void createMemberTypes(Type[] types) {
    Set exactCountValues = new LinkedHashSet();
    exactCountValues.add(EXACT_COUNT.value);
    types[0] = new BFiniteType("$anonType$EXACT_COUNT$_0", "EXACT_COUNT", exactCountValues, 6);
    Set anyValues = new LinkedHashSet();
    anyValues.add(ANY.value);
    types[1] = new BFiniteType("$anonType$ANY$_0", "ANY", anyValues, 6);
    Set allValues = new LinkedHashSet();
    allValues.add(All.text);
    types[2] = new BFiniteType("$anonType$ALL$_0", "ALL", allValues, 6);
  }

  /**
   * Creates the same three members again as separate objects, which become the union's original
   * member list.
   */
  static void createOriginalMemberTypes(Type[] types) {
    Set exactCountValues = new LinkedHashSet();
    exactCountValues.add(EXACT_COUNT.value);
    types[0] = new BFiniteType("$anonType$EXACT_COUNT$_0", "EXACT_COUNT", exactCountValues, 6);
    Set anyValues = new LinkedHashSet();
    anyValues.add(ANY.value);
    types[1] = new BFiniteType("$anonType$ANY$_0", "ANY", anyValues, 6);
    Set allValues = new LinkedHashSet();
    allValues.add(All.text);
    types[2] = new BFiniteType("$anonType$ALL$_0", "ALL", allValues, 6);
  }
}
