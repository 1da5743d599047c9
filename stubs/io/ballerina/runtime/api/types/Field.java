// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

public interface Field {
    String getFieldName();

    Type getFieldType();

    long getFlags();
}
