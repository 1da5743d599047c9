// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

public interface ArrayValue extends BArray {
    boolean isFrozen();
}
