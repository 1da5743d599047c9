// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BStreamType extends BType {
    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        super("", null, TAG_STREAM, false);
        this.constraint = constraint;
        this.completionType = completionType;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    protected String describe() {
        return "stream<" + constraint + ", " + completionType + ">";
    }
}
