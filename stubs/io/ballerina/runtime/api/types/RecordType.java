// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

import java.util.Map;

public interface RecordType extends Type {
    Map<String, Field> getFields();

    boolean isSealed();
}
