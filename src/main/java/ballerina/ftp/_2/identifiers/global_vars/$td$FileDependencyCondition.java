package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.types.record_types.FileDependencyCondition;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Shared typedesc for the FileDependencyCondition record type, created once when this class first loads and
 * returned to every reader.
 */
public class $td$FileDependencyCondition {

    /**
     * FileDependencyCondition.get() is called once, while this class initializes; every reader
     * then gets the same typedesc instance.
     */
    public static TypedescValue v = new TypedescValueImpl(
            FileDependencyCondition.get()
    );

    private $td$FileDependencyCondition() {}
}
