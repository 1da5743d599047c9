/*
 * Builds the runtime union type FileWriteOption from two single-value finite types, one holding
 * APPEND.value and one holding Overwrite.text. The union object exists from class load but has no
 * members until the first get() call fills them under TypeInitializer's global lock. That call
 * then registers loadAnnotations, which marks the type initialized.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Overwrite;
import ballerina.ftp._2.identifiers.constants.APPEND;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileWriteOption {

    private FileWriteOption() {}

    /**
     * Shared by every caller and created empty here, so code must reach it through get() rather
     * than this field to see its members.
     */
    public static final BUnionType type = new BUnionType(
	 "FileWriteOption", FtpModule.module, 6, false, 8589934625L
    );


    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * A second call on the same thread while the build is still under way returns the unfinished
     * type instead of building again.
     */
    public static BUnionType get() {
        if (initialized) {
            return FileWriteOption.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FileWriteOption.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after taking the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                type
				 .setMemberTypes(createMembers$FileWriteOption());
                type
				 .setOriginalMemberTypes(createMembers$originalFileWriteOption());
	        TypeInitializer.loadTypeAnnotations(FileWriteOption::loadAnnotations);
			}
		} finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return FileWriteOption.type;
    }


    /**
     * Fills the array in block order, so APPEND lands at index 0 and OVERWRITE at 1; the array
     * size must match the number of blocks.
     */
    static Type[] createMembers$FileWriteOption() {
	Type[] arr = new Type[(int) 2L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(APPEND.value);
	    arr[idx++] = new BFiniteType("$anonType$APPEND$_0", "APPEND", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Overwrite.text);
	    arr[idx++] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Builds a fresh array with the same two members, so the two lists set by get() share no
     * objects.
     */
    static Type[] createMembers$originalFileWriteOption() {
	Type[] arr = new Type[(int) 2L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(APPEND.value);
	    arr[idx++] = new BFiniteType("$anonType$APPEND$_0", "APPEND", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Overwrite.text);
	    arr[idx++] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", valueSpace, 6);
	}
	return arr;
    }

}
