// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BXmlType extends BType {
    private final Type constraint;

    public BXmlType(Type constraint, boolean readonly) {
        super("", null, TAG_XML, readonly);
        this.constraint = constraint;
    }

    @Override
    protected String describe() {
        return constraint == null ? "xml" : "xml<" + constraint + ">";
    }
}
