// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final IntersectableReferenceType effectiveType;
    private final int typeFlags;

    public BIntersectionType(String name, Module pkg, Type[] constituentTypes,
                             IntersectableReferenceType effectiveType, int typeFlags, boolean readonly) {
        super(name, pkg, TAG_INTERSECTION, readonly);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
        this.typeFlags = typeFlags;
    }

    public Type[] getConstituentTypes() {
        return constituentTypes;
    }

    public IntersectableReferenceType getEffectiveType() {
        return effectiveType;
    }

    @Override
    public Object getZeroValue() {
        return effectiveType instanceof BType ? ((BType) effectiveType).getZeroValue() : null;
    }

    @Override
    protected String describe() {
        StringBuilder sb = new StringBuilder();
        for (Type t : constituentTypes) {
            if (sb.length() > 0) {
                sb.append(" & ");
            }
            sb.append(t);
        }
        return sb.toString();
    }
}
