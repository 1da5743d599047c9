/*
 * Defines the runtime union type PreferredMethod over four single-value finite types, taking their
 * values from PublicKey.text, Password.text, GssapiWithMic.text and
 * KeyboardInteractiveConstant.value. Callers get it through get(), which builds the member lists
 * once while holding TypeInitializer's global lock and hands loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. loadAnnotations runs the annotation data against the type
 * and sets the flags that let get() skip the lock.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.PublicKey;
import ballerina.ftp.constants.strings.Password;
import ballerina.ftp.constants.strings.GssapiWithMic;
import ballerina.ftp.constants.strings.KeyboardInteractiveConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class PreferredMethod {

    private PreferredMethod() {}

    /**
     * Its name and module are fixed here; its members are set only in get().
     */
    public static final BUnionType type = new BUnionType(
	 "PreferredMethod", FtpModule.module, 6, false, 8589934625L
    );


    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    /**
     * True from the start of a build in get() until loadAnnotations runs.
     */
    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return PreferredMethod.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PreferredMethod.type;
        }
        // Waits while any other thread holds the global lock, including while it builds other
        // types.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Member types are set before original member types, and both before annotations
                // are loaded.
                type
				 .setMemberTypes(createMembers$PreferredMethod());
                type
				 .setOriginalMemberTypes(createMembers$originalPreferredMethod());
	        TypeInitializer.loadTypeAnnotations(PreferredMethod::loadAnnotations);
			}
		} finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return PreferredMethod.type;
    }


    /**
     * Block order decides each member's index: PUBLICKEY 0, PASSWORD 1, GSSAPI_WITH_MIC 2,
     * KEYBOARD_INTERACTIVE 3.
     */
    static Type[] createMembers$PreferredMethod() {
	Type[] arr = new Type[(int) 4L];
	int idx = 0;


	{
	    // The LinkedHashSet holds the single value that this finite type admits.
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(PublicKey.text);
	    arr[idx++] = new BFiniteType("$anonType$PUBLICKEY$_0", "PUBLICKEY", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Password.text);
	    arr[idx++] = new BFiniteType("$anonType$PASSWORD$_0", "PASSWORD", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(GssapiWithMic.text);
	    arr[idx++] = new BFiniteType("$anonType$GSSAPI_WITH_MIC$_0", "GSSAPI_WITH_MIC", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(KeyboardInteractiveConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$KEYBOARD_INTERACTIVE$_0", "KEYBOARD_INTERACTIVE", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Rebuilds all four members as new objects in the same order.
     */
    static Type[] createMembers$originalPreferredMethod() {
	Type[] arr = new Type[(int) 4L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(PublicKey.text);
	    arr[idx++] = new BFiniteType("$anonType$PUBLICKEY$_0", "PUBLICKEY", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Password.text);
	    arr[idx++] = new BFiniteType("$anonType$PASSWORD$_0", "PASSWORD", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(GssapiWithMic.text);
	    arr[idx++] = new BFiniteType("$anonType$GSSAPI_WITH_MIC$_0", "GSSAPI_WITH_MIC", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(KeyboardInteractiveConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$KEYBOARD_INTERACTIVE$_0", "KEYBOARD_INTERACTIVE", valueSpace, 6);
	}
	return arr;
    }

}
