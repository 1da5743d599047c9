// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;

/** Base of object values; subclasses dispatch call/get/set by name. */
public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    public AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        if (type != null && type.isReadOnly()) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value: field '"
                    + fieldName + "'"));
        }
    }

    @Override
    public String toString() {
        return "object " + type;
    }
}
