/*
 * Builds one shared union of json, the anonymous record type from getJson and the FTP module's
 * Error type, filling it in lazily under the global type lock. The two lists differ in shape. The
 * original list keeps the nested JsonOrRecordUnion whole, as [JsonOrRecordUnion, Error], while the
 * member list spreads it out as [json, record, Error]. That is why the arrays hold 3 and 2
 * entries.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp._2.types.record_types.$anonType$getJson$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class JsonOrErrorUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  /**
   * Created with a null module.
   */
  public static final BUnionType unionType = new BUnionType("", null, 5, false, 0L);

  private JsonOrErrorUnion() {}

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

        Type[] memberTypes = new Type[3];
        createMemberTypes(memberTypes);
        unionType.setMemberTypes(memberTypes);

        // This length must match createOriginalMemberTypes, which writes two slots, not the three
        // written for the flattened members.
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
    types[2] = ballerina.ftp._2.constants.type_ref_types.Error.get();
  }

  static void createOriginalMemberTypes(Type[] types) {
    // This initializes JsonOrRecordUnion first if needed, taking the same global lock again on
    // this thread.
    types[0] = JsonOrRecordUnion.get();
    types[1] = ballerina.ftp._2.constants.type_ref_types.Error.get();
  }
}
