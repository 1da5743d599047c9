// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();

    int getTag();

    boolean isReadOnly();
}
