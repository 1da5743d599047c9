/*
 * Defines the runtime union type ProxyType, whose members are three single-value finite types for
 * STREAM.value, SOCKS5.value and HttpConstant.value. The union object is shared and starts without
 * members. get() fills them once while holding TypeInitializer's global lock and registers
 * loadAnnotations, which applies annotation data and sets the flags that get() reads before
 * locking.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.HttpConstant;
import ballerina.ftp._2.identifiers.constants.SOCKS5;
import ballerina.ftp._2.identifiers.constants.STREAM;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProxyType {

    private ProxyType() {}

    public static final BUnionType type = new BUnionType(
	 "ProxyType", FtpModule.module, 6, false, 8589934625L
    );


    /**
     * Runs after both member lists are set, so annotations are processed against a type that
     * already has its members; it then ends the build state.
     */
    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    /**
     * Set at the start of a build so that a nested get() on the building thread can return early.
     */
    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return ProxyType.type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ProxyType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Marked before the members are created, so any call back into get() from this
                // thread during creation sees a build in progress.
                initializing = true;
                type
				 .setMemberTypes(createMembers$ProxyType());
                type
				 .setOriginalMemberTypes(createMembers$originalProxyType());
	        TypeInitializer.loadTypeAnnotations(ProxyType::loadAnnotations);
			}
		} finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ProxyType.type;
    }


    /**
     * Blocks run in the order STREAM, SOCKS5, HTTP, filling indexes 0 to 2; the size must change
     * with the number of blocks.
     */
    static Type[] createMembers$ProxyType() {
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(STREAM.value);
	    arr[idx++] = new BFiniteType("$anonType$STREAM$_0", "STREAM", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SOCKS5.value);
	    arr[idx++] = new BFiniteType("$anonType$SOCKS5$_0", "SOCKS5", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(HttpConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$HTTP$_0", "HTTP", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Mirrors the method above with new instances for the original member list.
     */
    static Type[] createMembers$originalProxyType() {
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(STREAM.value);
	    arr[idx++] = new BFiniteType("$anonType$STREAM$_0", "STREAM", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SOCKS5.value);
	    arr[idx++] = new BFiniteType("$anonType$SOCKS5$_0", "SOCKS5", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(HttpConstant.value);
	    arr[idx++] = new BFiniteType("$anonType$HTTP$_0", "HTTP", valueSpace, 6);
	}
	return arr;
    }

}
