// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BTypeReferenceType extends BType implements IntersectableReferenceType {
    private final int typeFlags;
    private Type referredType;

    public BTypeReferenceType(String name, Module pkg, int typeFlags, boolean readonly) {
        super(name, pkg, TAG_TYPE_REFERENCED, readonly);
        this.typeFlags = typeFlags;
    }

    public Type getReferredType() {
        return referredType;
    }

    public void setReferredType(Type referredType) {
        this.referredType = referredType;
    }

    @Override
    public Object getZeroValue() {
        return referredType instanceof BType ? ((BType) referredType).getZeroValue() : null;
    }
}
