package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.types.record_types.RollingWindow;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Shared typedesc for the RollingWindow record type, created once when this class first loads and
 * returned to every reader.
 */
public class $td$RollingWindow {

    /**
     * RollingWindow.get() runs on first access to this class, and its result is wrapped only once.
     */
    public static TypedescValue v = new TypedescValueImpl(
            RollingWindow.get()
    );

    private $td$RollingWindow() {}
}
