/*
 * Builds one shared union of a string array type and the anonymous record type from
 * getCsvAsStream, filled in lazily under the global type lock. get writes identical flattened and
 * original member lists, since neither member is a union. It then loads annotations and sets
 * initialized last. A re-entrant call from the lock holder gets the union back before its members
 * are set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$getCsvAsStream$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringArrayOrRecordUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  public static final BUnionType unionType = new BUnionType("", FtpModule.module, 6, false, 0L);

  private StringArrayOrRecordUnion() {}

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
    // The array type is read straight from a static field, not through a get method, so no
    // lock-guarded initialization runs for it here.
    types[0] = ballerina.ftp.constants.array_types.StringArrayType.type;
    // The record's get may initialize that type on this thread while the global lock is already
    // held.
    types[1] = $anonType$getCsvAsStream$_0.get();
  }

  static void createOriginalMemberTypes(Type[] types) {
    types[0] = ballerina.ftp.constants.array_types.StringArrayType.type;
    types[1] = $anonType$getCsvAsStream$_0.get();
  }
}
