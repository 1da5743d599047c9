// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
}
