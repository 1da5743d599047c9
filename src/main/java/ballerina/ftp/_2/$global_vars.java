/*
 * Holds only an empty loadDebugVariables method, with no fields or state.
 */
package ballerina.ftp._2;

public class $global_vars {
    public static void loadDebugVariables() {
    }
}
