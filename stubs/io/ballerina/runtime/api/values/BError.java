// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message);
    }

    public abstract BString getErrorMessage();

    @Override
    public abstract BError getCause();

    public abstract Type getType();
}
