// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BUnionType extends BType implements IntersectableReferenceType {
    private final int typeFlags;
    private final long flags;
    private List<Type> memberTypes = new ArrayList<>();
    private List<Type> originalMemberTypes = new ArrayList<>();
    private BIntersectionType immutableType;

    public BUnionType(String name, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(name, pkg, TAG_UNION, readonly);
        this.typeFlags = typeFlags;
        this.flags = flags;
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    public void setMemberTypes(Type[] members) {
        this.memberTypes = new ArrayList<>(Arrays.asList(members));
    }

    public void setOriginalMemberTypes(Type[] members) {
        this.originalMemberTypes = new ArrayList<>(Arrays.asList(members));
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    @Override
    protected String describe() {
        List<Type> shown = originalMemberTypes.isEmpty() ? memberTypes : originalMemberTypes;
        StringBuilder sb = new StringBuilder();
        for (Type t : shown) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(t);
        }
        return sb.toString();
    }
}
