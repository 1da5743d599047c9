package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ZlibOpenSshCompression;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * {@code ZlibOpenSshType} is the type reference type holder class for the finite type ZLIBOPENSSH.
 */
public class ZlibOpenSshType {

    /**
     * Set only after annotations are processed, so the unlocked fast path in get() never returns a
     * type whose annotations are still missing.
     */
    private static volatile boolean initialized;
    /**
     * True only while the locked setup runs, letting a re-entrant call from the same thread return
     * the partial type instead of blocking.
     */
    private static volatile boolean initializing;
    // START: Type Definition Reference
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$ZLIBOPENSSH$_0", FtpModule.module, 6, true);
    // END: Type Definition Reference

    private ZlibOpenSshType() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // The initializing thread gets the type while it is still being set up.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // The lock is shared by all type holders and is re-entrant, so nested get() calls on other
        // holders can take it again on this thread.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have finished setup while this
            // one waited.
            if (!initialized) {
                initializing = true;
                // START: Initialize Type Definition Reference
                Set<Object> set = new LinkedHashSet<>();
                // The single member comes from ZlibOpenSshCompression.text, so the finite type
                // accepts only that one string.
                set.add(ZlibOpenSshCompression.text);
                type.setReferredType(new BFiniteType("$anonType$ZLIBOPENSSH$_0", "ZLIBOPENSSH", set, 6));
                // initialized is set by loadAnnotations, not here; if the loader never runs it,
                // later callers keep taking the lock.
                TypeInitializer.loadTypeAnnotations(ZlibOpenSshType::loadAnnotations);
                // END: Initialize Type Definition Reference
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    // Applies the module's annotation data to this type, then marks it initialized.
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }
}
