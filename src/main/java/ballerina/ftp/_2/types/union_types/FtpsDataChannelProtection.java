/*
 * Defines the runtime union type FtpsDataChannelProtection, whose four members are single-value
 * finite types built from CONFIDENTIAL.value, SAFE.value, PrivateConstant.value and CLEAR.value.
 * get() fills the members once, under TypeInitializer's global lock, and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. loadAnnotations applies the annotation data to the type and
 * flips the two flags that get() checks.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.PrivateConstant;
import ballerina.ftp._2.identifiers.constants.CLEAR;
import ballerina.ftp._2.identifiers.constants.CONFIDENTIAL;
import ballerina.ftp._2.identifiers.constants.SAFE;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpsDataChannelProtection {

    /**
     * Private so the class is used only through its static members.
     */
    private FtpsDataChannelProtection() {}

    public static final BUnionType type = new BUnionType(
	 "FtpsDataChannelProtection", FtpModule.module, 6, false, 8589934625L
    );


    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	// Until this runs, initialized stays false and each get() call takes the lock.
	initialized = true;
	initializing = false;
    }

    /**
     * Volatile so the unlocked checks at the top of get() read the latest values written by the
     * thread that holds the lock.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return FtpsDataChannelProtection.type;
        }
        // isHeldByCurrentThread is true only for the thread doing the build, so other threads fall
        // through and wait on the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FtpsDataChannelProtection.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type
				 .setMemberTypes(createMembers$FtpsDataChannelProtection());
                type
				 .setOriginalMemberTypes(createMembers$originalFtpsDataChannelProtection());
	        TypeInitializer.loadTypeAnnotations(FtpsDataChannelProtection::loadAnnotations);
			}
		} finally {
            // Released in finally so a throwing member build does not leave the global lock held;
            // initialized then stays false and a later call tries again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FtpsDataChannelProtection.type;
    }


    static Type[] createMembers$FtpsDataChannelProtection() {
	// Four slots, one per block below; idx goes from 0 to 4, and adding a block without raising
	// the size throws ArrayIndexOutOfBoundsException.
	Type[] arr = new Type[(int) 4L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(CONFIDENTIAL.value);
	    arr[idx++] = new BFiniteType("$anonType$CONFIDENTIAL$_0", "CONFIDENTIAL", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SAFE.value);
	    arr[idx++] = new BFiniteType("$anonType$SAFE$_0", "SAFE", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(PrivateConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$PRIVATE$_0", "PRIVATE", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(CLEAR.value);
	    arr[idx++] = new BFiniteType("$anonType$CLEAR$_0", "CLEAR", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Same four members in the same order, built as new objects.
     */
    static Type[] createMembers$originalFtpsDataChannelProtection() {
	Type[] arr = new Type[(int) 4L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(CONFIDENTIAL.value);
	    arr[idx++] = new BFiniteType("$anonType$CONFIDENTIAL$_0", "CONFIDENTIAL", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SAFE.value);
	    arr[idx++] = new BFiniteType("$anonType$SAFE$_0", "SAFE", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(PrivateConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$PRIVATE$_0", "PRIVATE", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(CLEAR.value);
	    arr[idx++] = new BFiniteType("$anonType$CLEAR$_0", "CLEAR", valueSpace, 6);
	}
	return arr;
    }

}
