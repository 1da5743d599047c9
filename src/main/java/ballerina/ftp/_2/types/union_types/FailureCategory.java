/*
 * Creates the runtime union type FailureCategory, a choice among four single-value finite types:
 * ALL_ERRORS, TRANSIENT_ERROR, AUTHENTICATION_ERROR and CONNECTION_ERROR, each holding one value
 * from its constant class. get() builds the member and original member lists once, under the
 * runtime's global type-initialising lock, then passes loadAnnotations to TypeInitializer. The
 * volatile initialized and initializing flags, read without the lock, decide whether a caller
 * returns at once or waits for the lock.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.AllErrorsConstant;
import ballerina.ftp.constants.strings.AuthenticationErrorConstant;
import ballerina.ftp.constants.strings.ConnectionErrorConstant;
import ballerina.ftp.constants.strings.TransientErrorConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FailureCategory {
  /**
   * Written true only in loadAnnotations. It is volatile so that a thread reading it outside the
   * lock sees the write.
   */
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  /**
   * Starts with no members. get() fills them in place on this same object, so callers holding this
   * reference see them once the build is done.
   */
  public static final BUnionType type = new BUnionType("FailureCategory", FtpModule.module, 6, false, 8589934625L);

  private FailureCategory() {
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
      // Four slots, one per member at indexes 0 to 3. The size here must match the assignments in
      // createMemberTypes.
      Type[] memberTypes = new Type[4];
      FailureCategory.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      Type[] originalMemberTypes = new Type[4];
      FailureCategory.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(FailureCategory::loadAnnotations);
    } finally {
      // Runs on every path out of the try, including the early return when another thread finished
      // first.
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  /**
   * Member order is ALL_ERRORS, TRANSIENT_ERROR, AUTHENTICATION_ERROR, CONNECTION_ERROR, and each
   * value set is a one-element LinkedHashSet.
   */
  static void createMemberTypes(Type[] types) {
    Set allErrorsValues = new LinkedHashSet();
    allErrorsValues.add(AllErrorsConstant.value);
    types[0] = new BFiniteType("$anonType$ALL_ERRORS$_0", "ALL_ERRORS", allErrorsValues, 6);
    Set transientErrorValues = new LinkedHashSet();
    transientErrorValues.add(TransientErrorConstant.value);
    types[1] = new BFiniteType("$anonType$TRANSIENT_ERROR$_0", "TRANSIENT_ERROR", transientErrorValues, 6);
    Set authenticationErrorValues = new LinkedHashSet();
    authenticationErrorValues.add(AuthenticationErrorConstant.value);
    types[2] = new BFiniteType("$anonType$AUTHENTICATION_ERROR$_0", "AUTHENTICATION_ERROR", authenticationErrorValues, 6);
    Set connectionErrorValues = new LinkedHashSet();
    connectionErrorValues.add(ConnectionErrorConstant.value);
    types[3] = new BFiniteType("$anonType$CONNECTION_ERROR$_0", "CONNECTION_ERROR", connectionErrorValues, 6);
  }

  /**
   * Repeats the four members as new objects, in the same order, for the original member list, so
   * both methods must change together.
   */
  static void createOriginalMemberTypes(Type[] types) {
    Set allErrorsValues = new LinkedHashSet();
    allErrorsValues.add(AllErrorsConstant.value);
    types[0] = new BFiniteType("$anonType$ALL_ERRORS$_0", "ALL_ERRORS", allErrorsValues, 6);
    Set transientErrorValues = new LinkedHashSet();
    transientErrorValues.add(TransientErrorConstant.value);
    types[1] = new BFiniteType("$anonType$TRANSIENT_ERROR$_0", "TRANSIENT_ERROR", transientErrorValues, 6);
    Set authenticationErrorValues = new LinkedHashSet();
    authenticationErrorValues.add(AuthenticationErrorConstant.value);
    types[2] = new BFiniteType("$anonType$AUTHENTICATION_ERROR$_0", "AUTHENTICATION_ERROR", authenticationErrorValues, 6);
    Set connectionErrorValues = new LinkedHashSet();
    connectionErrorValues.add(ConnectionErrorConstant.value);
    types[3] = new BFiniteType("$anonType$CONNECTION_ERROR$_0", "CONNECTION_ERROR", connectionErrorValues, 6);
  }
}
