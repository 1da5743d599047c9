/*
 * Keeps one shared type reference named CircuitBreakerConfig. On the first get it points that
 * reference at the record type of the same name while holding the runtime's global
 * type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CircuitBreakerConfig {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("CircuitBreakerConfig", FtpModule.module, 6, false);

    private CircuitBreakerConfig() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock because another thread may have finished while
            // this one waited. Both flags are set before the lock is released, so later callers
            // take the unlocked fast path.
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = CircuitBreakerConfig.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.CircuitBreakerConfig.get());
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
