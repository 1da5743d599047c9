// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.function.Function;

/** A function value; args[0] is the strand. */
public class FPValue implements BRefValue {
    public final Function<Object[], Object> function;
    public final FunctionType type;
    public final String name;

    /**
     * The isConcurrent flag is dropped here, whereas the runtime's function value keeps it.
     */
    public FPValue(Function<Object[], Object> function, FunctionType type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return name == null ? "function" : "function " + name;
    }
}
