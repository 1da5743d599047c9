// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BRefValue {
    Type getType();
}
