// Stand-in for the Ballerina runtime that hosts the module.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
    String getName();
}
