/*
 * Builds, on first request, the runtime union type whose two members are each the intersection of
 * a config record type with readonly. get() fills in the member types lazily while holding the
 * global type-initializing lock. loadAnnotations then attaches the annotation data and sets the
 * two flags that get() checks. The static type object exists from class load, but its members are
 * set only inside get().
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058MysqlConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058PostgresqlConfig___readonly_;
import ballerina.task._2.constants.type_ref_types.MysqlConfig;
import ballerina.task._2.constants.type_ref_types.PostgresqlConfig;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class _ballerina_0047task_00582_0058DatabaseConfig___readonly_ {

    /**
     * Set only in loadAnnotations, after annotations are processed. It is volatile so a thread
     * reading it outside the lock sees the finished type.
     */
    private    static    volatile    boolean    initialized;
    /**
     * True while this type is being built. It lets a request from the building thread return the
     * partial type instead of starting the build again and recursing.
     */
    private    static    volatile    boolean    initializing;

    /**
     * Created eagerly with no members; get() supplies them on the first build.
     */
    public    static    final    BUnionType    type = new    BUnionType("(ballerina/task:2:DatabaseConfig & readonly)",    FtpModule.module,    6,    false,    33L);

    private    _ballerina_0047task_00582_0058DatabaseConfig___readonly_()    {
    }

    /**
     * Sets initialized only after annotations are processed, so the lock-free path in get() never
     * returns a type without them. Clearing initializing ends the re-entrant path.
     */
    public    static    void    loadAnnotations()    {
        AnnotationUtils.processAnnotations($annotation_data.annotationData,    type);
        initialized    =    true;
        initializing    =    false;
    }

    public    static    BUnionType    get()    {
        // Lock-free path once the type is complete.
        if    (initialized)    {
            return    type;
        }    else    if    (initializing    &&    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())    {
            return    type;
        }    else    {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try    {
                // Checked again under the lock, because another thread may have finished the build
                // while this one waited.
                if    (!initialized)    {
                    initializing    =    true;
                    BUnionType    t    =    type;
                    // One slot per union member, filled as MysqlConfig at 0 and PostgresqlConfig
                    // at 1.
                    Type[]    memTypes    =    new    Type[2];
                    createMembers$_ballerina_0047task_00582_0058DatabaseConfig___readonly_0(memTypes);
                    t.setMemberTypes(memTypes);
                    // The original member list is filled by an identical routine, so it holds its
                    // own intersection objects for the same two members.
                    Type[]    originalMemTypes    =    new    Type[2];
                    createMembers$original_ballerina_0047task_00582_0058DatabaseConfig___readonly_0(originalMemTypes);
                    t.setOriginalMemberTypes(originalMemTypes);
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047task_00582_0058DatabaseConfig___readonly_::loadAnnotations);
                }
            }    finally    {
                // Released in finally, so an exception while building members does not leave other
                // threads blocked on the global lock.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return    type;
        }
    }

    /**
     * Each slot gets an intersection of a config type with readonly. Its effective type is the
     * matching readonly record type, fetched through that type's own get(). That call may trigger
     * the record type's lazy build while this lock is held.
     */
    static    void    createMembers$_ballerina_0047task_00582_0058DatabaseConfig___readonly_0(Type[]    memTypes)    {
        Module    module0    =    FtpModule.module;
        Type[]    intersectionMembers_0    =    new    Type[2];
        intersectionMembers_0[0]    =    MysqlConfig.get();
        intersectionMembers_0[1]    =    PredefinedTypes.TYPE_READONLY;
        memTypes[0]    =    new    BIntersectionType("",    module0,    intersectionMembers_0,    (IntersectableReferenceType)    _ballerina_0047task_00582_0058MysqlConfig___readonly_.get(),    6,    true);
        Module    module1    =    FtpModule.module;
        Type[]    intersectionMembers_1    =    new    Type[2];
        intersectionMembers_1[0]    =    PostgresqlConfig.get();
        intersectionMembers_1[1]    =    PredefinedTypes.TYPE_READONLY;
        memTypes[1]    =    new    BIntersectionType("",    module1,    intersectionMembers_1,    (IntersectableReferenceType)    _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get(),    6,    true);
    }

    /**
     * Same construction as the member routine above. It is kept separate so the original member
     * array does not share intersection objects with the current member array.
     */
    static    void    createMembers$original_ballerina_0047task_00582_0058DatabaseConfig___readonly_0(Type[]    memTypes)    {
        Module    module0    =    FtpModule.module;
        Type[]    intersectionMembers_0    =    new    Type[2];
        intersectionMembers_0[0]    =    MysqlConfig.get();
        intersectionMembers_0[1]    =    PredefinedTypes.TYPE_READONLY;
        memTypes[0]    =    new    BIntersectionType("",    module0,    intersectionMembers_0,    (IntersectableReferenceType)    _ballerina_0047task_00582_0058MysqlConfig___readonly_.get(),    6,    true);
        Module    module1    =    FtpModule.module;
        Type[]    intersectionMembers_1    =    new    Type[2];
        intersectionMembers_1[0]    =    PostgresqlConfig.get();
        intersectionMembers_1[1]    =    PredefinedTypes.TYPE_READONLY;
        memTypes[1]    =    new    BIntersectionType("",    module1,    intersectionMembers_1,    (IntersectableReferenceType)    _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get(),    6,    true);
    }
}
