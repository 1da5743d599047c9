/*
 * Provides the runtime union type Compression, made of two single-value finite types named NONE
 * and ZIP whose values come from NoneKeyword.text and ZIP.value. The type object is created empty
 * at class load. get() completes it the first time it runs to the end under the global
 * type-initialising lock. Once loadAnnotations has processed this module's annotation data against
 * the type, later calls return it without locking.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.NoneKeyword;
import ballerina.ftp._2.identifiers.constants.ZIP;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Compression {
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  public static final BUnionType type = new BUnionType("Compression", FtpModule.module, 6, false, 8589934625L);

  private Compression() {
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
      // Another thread may have finished the build while this one was waiting for the lock.
      if (initialized)
        return type; 
      initializing = true;
      BUnionType unionType = type;
      Type[] memberTypes = new Type[2];
      Compression.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      Type[] originalMemberTypes = new Type[2];
      Compression.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(Compression::loadAnnotations);
    } finally {
      // The lock is released in finally, so an exception from a member builder or setter still
      // frees it for other types.
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  static void createMemberTypes(Type[] types) {
    Set noneValues = new LinkedHashSet();
    noneValues.add(NoneKeyword.text);
    types[0] = new BFiniteType("$anonType$NONE$_0", "NONE", noneValues, 6);
    Set zipValues = new LinkedHashSet();
    zipValues.add(ZIP.value);
    types[1] = new BFiniteType("$anonType$ZIP$_0", "ZIP", zipValues, 6);
  }

  /**
   * Mirrors createMemberTypes member for member, with NONE at index 0 and ZIP at index 1, but
   * creates new objects for the original member list.
   */
  static void createOriginalMemberTypes(Type[] types) {
    Set noneValues = new LinkedHashSet();
    noneValues.add(NoneKeyword.text);
    types[0] = new BFiniteType("$anonType$NONE$_0", "NONE", noneValues, 6);
    Set zipValues = new LinkedHashSet();
    zipValues.add(ZIP.value);
    types[1] = new BFiniteType("$anonType$ZIP$_0", "ZIP", zipValues, 6);
  }
}
