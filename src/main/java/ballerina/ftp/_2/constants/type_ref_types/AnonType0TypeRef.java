package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * {@code AnonType0TypeRef} is the type reference type holder class for the record type {@code AnonType0Record}.
 */
public class AnonType0TypeRef {

    /**
     * Set inside get() itself, after the referred record type is resolved, since no annotation
     * callback is registered here.
     */
    private static volatile boolean initialized;
    /**
     * Set while the referred type is being resolved, so a call back into get() on the same thread
     * returns early instead of resolving again.
     */
    private static volatile boolean initializing;
    // START: Type Definition Reference
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$_0", FtpModule.module, 6, false);
    // END: Type Definition Reference

    private AnonType0TypeRef() {}

    public static BTypeReferenceType get() {
        if (initialized) {
            // Fast path without the lock once setup is complete.
            return type;
        }
        // The initializing thread gets the type while it is still being set up.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // One global lock serializes all type setup.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have finished setup while this
            // one waited.
            if (!initialized) {
                // Set before resolving the referred record, because that resolution may lead
                // straight back into get().
                initializing = true;
                // START: Initialize Type Definition Reference
                type.setReferredType(ballerina.ftp._2.types.record_types.AnonType0Record.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after annotations are loaded, so the fast path never hands out a type
                // whose setup is still running.
                initialized = true;
                initializing = false;
                // END: Initialize Type Definition Reference
            }
        } finally {
            // Released in finally, so a failed resolution does not leave other threads blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
