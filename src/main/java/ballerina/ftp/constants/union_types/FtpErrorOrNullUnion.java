/*
 * Builds one shared union of the FTP module's Error reference type and nil, filling it in lazily
 * under the runtime's global type lock. get fills the member list and the original member list
 * from two helper methods, loads annotations, and sets initialized last, so readers on the fast
 * path see a complete union. A re-entrant call from the lock-holding thread gets the union back
 * before its members are set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class FtpErrorOrNullUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  /**
   * Same arguments as IoErrorOrNullUnion; the two stay separate because their Error member types
   * differ.
   */
  public static final BUnionType unionType = new BUnionType("", FtpModule.module, 5, false, 32L);

  private FtpErrorOrNullUnion() {}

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

        Type[] memberTypes = new Type[2];
        createMemberTypes(memberTypes);
        unionType.setMemberTypes(memberTypes);

        // Both lists get the same two entries because neither member is itself a union, so there
        // is nothing to flatten.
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

  /**
   * Error.get may initialize that reference type on this thread while the lock is held, re-locking
   * a lock this thread already owns.
   */
  static void createMemberTypes(Type[] types) {
    types[0] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    types[1] = PredefinedTypes.TYPE_NULL;
  }

  static void createOriginalMemberTypes(Type[] types) {
    types[0] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    types[1] = PredefinedTypes.TYPE_NULL;
  }
}
