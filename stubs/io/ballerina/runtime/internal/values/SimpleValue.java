// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

/** A value that is neither a container nor an error: strings, decimals. */
public interface SimpleValue {
}
