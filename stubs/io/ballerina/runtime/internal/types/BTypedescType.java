// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {
    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("", null, TAG_TYPEDESC, true);
        this.constraint = constraint;
    }

    @Override
    protected String describe() {
        return "typedesc<" + constraint + ">";
    }
}
