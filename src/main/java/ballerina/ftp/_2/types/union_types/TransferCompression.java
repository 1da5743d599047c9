/*
 * Defines the runtime union type TransferCompression from three single-value finite types built
 * from NoneName.text, ZlibOpenSshCompression.text and Zlib.text. Access goes through get(), which
 * on first use sets the union's member and original member lists while holding TypeInitializer's
 * global lock. It then hands loadAnnotations to TypeInitializer.loadTypeAnnotations to apply
 * annotations and mark the type initialized.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.NoneName;
import ballerina.ftp.constants.strings.ZlibOpenSshCompression;
import ballerina.ftp.constants.strings.Zlib;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class TransferCompression {

    /**
     * No instances; the class only holds static state.
     */
    private TransferCompression() {}

    public static final BUnionType type = new BUnionType(
	 "TransferCompression", FtpModule.module, 6, false, 8589934625L
    );


    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BUnionType get() {
        // Once initialized is true the type is returned with no locking.
        if (initialized) {
            return TransferCompression.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TransferCompression.type;
        }
        // Every thread that finds the type not initialized, and is not already building it, waits
        // here.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type
				 .setMemberTypes(createMembers$TransferCompression());
                type
				 .setOriginalMemberTypes(createMembers$originalTransferCompression());
	        TypeInitializer.loadTypeAnnotations(TransferCompression::loadAnnotations);
			}
		} finally {
            // Unlocked in finally so an exception while building members still frees the global
            // lock for other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TransferCompression.type;
    }


    /**
     * Each block puts one constant into a LinkedHashSet and wraps it in a finite type; NO lands at
     * 0, ZLIBOPENSSH at 1 and ZLIB at 2.
     */
    static Type[] createMembers$TransferCompression() {
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(NoneName.text);
	    arr[idx++] = new BFiniteType("$anonType$NO$_0", "NO", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(ZlibOpenSshCompression.text);
	    arr[idx++] = new BFiniteType("$anonType$ZLIBOPENSSH$_0", "ZLIBOPENSSH", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Zlib.text);
	    arr[idx++] = new BFiniteType("$anonType$ZLIB$_0", "ZLIB", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Separate array with the same members in the same order, used for the original member list.
     */
    static Type[] createMembers$originalTransferCompression() {
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(NoneName.text);
	    arr[idx++] = new BFiniteType("$anonType$NO$_0", "NO", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(ZlibOpenSshCompression.text);
	    arr[idx++] = new BFiniteType("$anonType$ZLIBOPENSSH$_0", "ZLIBOPENSSH", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Zlib.text);
	    arr[idx++] = new BFiniteType("$anonType$ZLIB$_0", "ZLIB", valueSpace, 6);
	}
	return arr;
    }

}
