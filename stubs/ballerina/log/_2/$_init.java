// Stand-in for the log module's init class: only the module's identity, which its types carry.
package ballerina.log._2;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "log", "2");

    private $_init() {
    }
}
