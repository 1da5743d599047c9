/*
 * Builds one shared union of the io module's Error reference type and nil, filling it in lazily
 * under the runtime's global type lock. get fills the flattened and original member lists from two
 * helpers, loads annotations, and sets initialized last, so readers on the fast path never see an
 * empty union. A re-entrant call from the lock holder receives the union before its members are
 * set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class IoErrorOrNullUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  /**
   * Same constructor arguments as FtpErrorOrNullUnion; only the Error type referred to differs
   * between them.
   */
  public static final BUnionType unionType = new BUnionType("", FtpModule.module, 5, false, 32L);

  private IoErrorOrNullUnion() {}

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

        // Each helper writes only indices 0 and 1, so these arrays must stay at length 2 or a slot
        // would be left null.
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
    // Touching the io module's Error type here can start that type's own lazy initialization while
    // this class still holds the global lock.
    types[0] = ballerina.io._1.constants.type_ref_types.Error.get();
    types[1] = PredefinedTypes.TYPE_NULL;
  }

  static void createOriginalMemberTypes(Type[] types) {
    types[0] = ballerina.io._1.constants.type_ref_types.Error.get();
    types[1] = PredefinedTypes.TYPE_NULL;
  }
}
