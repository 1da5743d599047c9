/*
 * Defines the runtime union type Protocol from three single-value finite types holding SFTP.value,
 * FTPS.value and Ftp.text. get() builds the members once under TypeInitializer's global lock and
 * sets both member lists. It then registers loadAnnotations, which applies the annotation data and
 * marks the type initialized so later calls return at once.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Ftp;
import ballerina.ftp._2.identifiers.constants.FTPS;
import ballerina.ftp._2.identifiers.constants.SFTP;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Protocol {

    private Protocol() {}

    /**
     * Built empty when the class loads; reading it directly before get() has run gives a union
     * with no members.
     */
    public static final BUnionType type = new BUnionType(
	 "Protocol", FtpModule.module, 6, false, 8589934625L
    );


    public static void loadAnnotations() { 
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
	initialized = true;
	initializing = false;
    }

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BUnionType get() {
        if (initialized) {
            return Protocol.type;
        }
        // Re-entry on the building thread returns the partly built type instead of starting a
        // second build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return Protocol.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Skips the build if a thread that held the lock earlier already finished it.
            if (!initialized) {
                initializing = true;
                type
				 .setMemberTypes(createMembers$Protocol());
                type
				 .setOriginalMemberTypes(createMembers$originalProtocol());
	        TypeInitializer.loadTypeAnnotations(Protocol::loadAnnotations);
			}
		} finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return Protocol.type;
    }


    static Type[] createMembers$Protocol() {
	// Three slots for three blocks: SFTP at 0, FTPS at 1 and FTP at 2, leaving idx at 3.
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SFTP.value);
	    arr[idx++] = new BFiniteType("$anonType$SFTP$_0", "SFTP", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(FTPS.value);
	    arr[idx++] = new BFiniteType("$anonType$FTPS$_0", "FTPS", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Ftp.text);
	    arr[idx++] = new BFiniteType("$anonType$FTP$_0", "FTP", valueSpace, 6);
	}
	return arr;
    }

    /**
     * Same three members rebuilt as new objects, so the member and original member arrays are
     * independent.
     */
    static Type[] createMembers$originalProtocol() {
	Type[] arr = new Type[(int) 3L];
	int idx = 0;


	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(SFTP.value);
	    arr[idx++] = new BFiniteType("$anonType$SFTP$_0", "SFTP", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(FTPS.value);
	    arr[idx++] = new BFiniteType("$anonType$FTPS$_0", "FTPS", valueSpace, 6);
	}
	{
	    Set<Object> valueSpace = new LinkedHashSet<>();
	    valueSpace.add(Ftp.text);
	    arr[idx++] = new BFiniteType("$anonType$FTP$_0", "FTP", valueSpace, 6);
	}
	return arr;
    }

}
