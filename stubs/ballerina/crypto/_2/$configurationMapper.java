// Stand-in for the crypto module's configuration hook: the module has no configurable variables.
package ballerina.crypto._2;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {

    private $configurationMapper() {
    }

    /**
     * Called once by each dependent module's mapper with its own arguments; there is nothing to read
     * from them here.
     */
    public static void $configureInit(Map moduleVariableMap, String[] args, Path[] paths, String configContent,
                                     BalRuntime runtime) {
    }
}
