/*
 * Builds one shared union of json and the anonymous record type from getJson, filled in lazily
 * under the runtime's global type lock. It is also used as a single member of JsonOrErrorUnion's
 * original member list. Its own two members are written here in the same order, json then record,
 * as that union's flattened list begins with.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$getJson$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonOrRecordUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  public static final BUnionType unionType = new BUnionType("", FtpModule.module, 7, false, 0L);

  private JsonOrRecordUnion() {}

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
        // The member list is set before the original list, and both are set before annotations
        // load and before initialized is published.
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
    types[0] = PredefinedTypes.TYPE_JSON;
    types[1] = $anonType$getJson$_0.get();
  }

  /**
   * Neither member is a union, so the original list repeats the flattened one entry for entry.
   */
  static void createOriginalMemberTypes(Type[] types) {
    types[0] = PredefinedTypes.TYPE_JSON;
    types[1] = $anonType$getJson$_0.get();
  }
}
