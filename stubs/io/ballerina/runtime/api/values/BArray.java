// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BArray extends BRefValue {
    long size();

    Object get(long index);

    void append(Object value);

    byte[] getBytes();

    Object[] getValues();

    Type getElementType();
}
