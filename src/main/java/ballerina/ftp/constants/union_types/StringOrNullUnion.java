/*
 * Builds one shared union of string and nil, filled in lazily under the runtime's global type
 * lock. Both members are predefined types, so building it reaches no other lazily built type of
 * this module. It still runs the same once-only path: members, original members, annotations, then
 * initialized. A re-entrant call from the lock holder returns the union before its members are
 * set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrNullUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  public static final BUnionType unionType = new BUnionType("", FtpModule.module, 7, false, 32L);

  private StringOrNullUnion() {}

  public static BUnionType get() {
    if (initialized) {
      return unionType;
    }
    // Re-entrant call from the thread that is already initializing this type.
    if (initializing) {
      if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
        return unionType;
      }
    }
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      if (!initialized) {
        initializing = true;

        // Member order is string first, then nil; the original list repeats it because neither
        // member is itself a union.
        Type[] memberTypes = new Type[2];
        createMemberTypes(memberTypes);
        unionType.setMemberTypes(memberTypes);

        Type[] originalMemberTypes = new Type[2];
        createOriginalMemberTypes(originalMemberTypes);
        unionType.setOriginalMemberTypes(originalMemberTypes);

        TypeInitializer.loadTypeAnnotations();
        initialized = true;
        initializing = false;
      }
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    }
    return unionType;
  }

  static void createMemberTypes(Type[] types) {
    types[0] = PredefinedTypes.TYPE_STRING;
    types[1] = PredefinedTypes.TYPE_NULL;
  }

  /**
   * This must write the same two slots as createMemberTypes, matching the length-2 array allocated
   * in get.
   */
  static void createOriginalMemberTypes(Type[] types) {
    types[0] = PredefinedTypes.TYPE_STRING;
    types[1] = PredefinedTypes.TYPE_NULL;
  }
}
