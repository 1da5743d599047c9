/*
 * Builds one shared union, registered under the csv module, of an anonymous record type and a
 * finite type that holds only false. It is filled in lazily under the runtime's global type lock.
 * The record is not built here. Each helper looks it up through the value creator keyed by the csv
 * module, passing a numeric id together with a text that names the package, the type name and the
 * record's shape. Each helper builds its own BFiniteType, so the member list and the original list
 * hold separate finite-type objects with the same name and values. get sets initialized only after
 * both lists and the annotations are in place.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.CsvModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashSet;
import java.util.Set;

public class OptionsUnion {
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;

  public static final BUnionType unionType = new BUnionType("", CsvModule.module, 6, false, 0L);

  private OptionsUnion() {}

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
    // The lookup key comes from CsvModule.module, so the record is resolved in the csv package's
    // value creator, not the FTP one.
    types[0] =
        ValueCreator.getValueCreator(ValueCreator.getLookupKey(CsvModule.module))
            .getAnonType(
                805568332,
                "Package: ballerina/data&0046csv/0/, TypeName: $anonType$Options$_0, Shape: record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}");
    // The set holds the single value false, so this member admits exactly that one boolean value
    // and not true.
    Set<Object> values = new LinkedHashSet<>();
    values.add(false);
    types[1] = new BFiniteType("$anonType$Options$_1", "$anonType$Options$_1", values, 6);
  }

  static void createOriginalMemberTypes(Type[] types) {
    types[0] =
        ValueCreator.getValueCreator(ValueCreator.getLookupKey(CsvModule.module))
            .getAnonType(
                805568332,
                "Package: ballerina/data&0046csv/0/, TypeName: $anonType$Options$_0, Shape: record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}");
    // This builds a new finite type instead of reusing the one in the member list; the two are
    // equal in name and values only.
    Set<Object> values = new LinkedHashSet<>();
    values.add(false);
    types[1] = new BFiniteType("$anonType$Options$_1", "$anonType$Options$_1", values, 6);
  }
}
