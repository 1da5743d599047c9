// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class BMapType extends BType {
    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("", null, TAG_MAP, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public Object getZeroValue() {
        return new MapValueImpl<>(this);
    }

    @Override
    protected String describe() {
        return "map<" + constraint + ">";
    }
}
