// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BParameterizedType extends BType {
    private final Type paramValueType;
    private final int paramIndex;

    public BParameterizedType(Type paramValueType, int paramIndex) {
        super("", null, TAG_PARAMETERIZED, false);
        this.paramValueType = paramValueType;
        this.paramIndex = paramIndex;
    }

    @Override
    protected String describe() {
        return String.valueOf(paramValueType);
    }
}
