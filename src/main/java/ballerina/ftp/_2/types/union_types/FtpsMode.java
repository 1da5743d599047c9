/*
 * Defines the runtime union type FtpsMode as two single-value finite types, one for
 * ExplicitConstant.value and one for IMPLICIT.value. The union is created empty at class load.
 * get() sets its member and original member lists under the global type lock, then registers
 * loadAnnotations, which applies annotations and marks the type initialized.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ExplicitConstant;
import ballerina.ftp._2.identifiers.constants.IMPLICIT;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpsMode {

    private FtpsMode() {}

    public static final BUnionType type = new BUnionType(
	 "FtpsMode", FtpModule.module, 6, false, 8589934625L
    );


    /**
     * Applies the annotation data before setting initialized, so get() takes its fast path only
     * after this processing has run.
     */
    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BUnionType get() {
        // Fast path without the lock once loadAnnotations has run.
        if (initialized) {
            return FtpsMode.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FtpsMode.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type
				 .setMemberTypes(createMembers$FtpsMode());
                type
				 .setOriginalMemberTypes(createMembers$originalFtpsMode());
	        TypeInitializer.loadTypeAnnotations(FtpsMode::loadAnnotations);
			}
		} finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FtpsMode.type;
    }


    /**
     * Each block wraps one constant in a set and makes a finite type from it; EXPLICIT goes to
     * index 0 and IMPLICIT to index 1.
     */
    static Type[] createMembers$FtpsMode() {
	Type[] arr = new Type[(int) 2L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(ExplicitConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$EXPLICIT$_0", "EXPLICIT", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(IMPLICIT.value);
	    arr[idx++] = new BFiniteType("$anonType$IMPLICIT$_0", "IMPLICIT", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Returns a separate array with the same members, so the two lists given to the union are
     * distinct objects.
     */
    static Type[] createMembers$originalFtpsMode() {
	Type[] arr = new Type[(int) 2L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(ExplicitConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$EXPLICIT$_0", "EXPLICIT", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(IMPLICIT.value);
	    arr[idx++] = new BFiniteType("$anonType$IMPLICIT$_0", "IMPLICIT", valueSpace, 6);
	}
	return arr;
    }

}
