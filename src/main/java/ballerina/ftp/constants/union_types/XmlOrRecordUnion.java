/*
 * Builds an unnamed two-member union of an xml type constrained by XmlItemUnion and the record
 * type returned by $anonType$getXml$_0.get(). get() attaches both member arrays once under the
 * runtime's global type-initialization lock. Volatile flags publish the result to other threads
 * and let a nested call on the building thread return early.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$getXml$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class XmlOrRecordUnion {

    private XmlOrRecordUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Empty name and flags 0; the union stays without members until get() completes.
     */
    public static final BUnionType type = new BUnionType("", FtpModule.module, 6, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Returns the union being built to a same-thread re-entry, such as one reached through
        // XmlItemUnion.get() or the record type's get().
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // The xml member is constrained by XmlItemUnion.get(), with the read-only flag passed as
        // false.
        Type memberType0 = new BXmlType(XmlItemUnion.get(), false);
        memberTypes[0] = memberType0;

        Type memberType1 = $anonType$getXml$_0.get();
        memberTypes[1] = memberType1;

    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // A new BXmlType is built here, so the two arrays hold separate xml type objects.
        Type originalMember0 = new BXmlType(XmlItemUnion.get(), false);
        originalMemberTypes[0] = originalMember0;

        Type originalMember1 = $anonType$getXml$_0.get();
        originalMemberTypes[1] = originalMember1;
    }

}
