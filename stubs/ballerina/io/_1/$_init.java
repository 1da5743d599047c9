// Stand-in for the io module's init class: only the module's identity, which its types carry.
package ballerina.io._1;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "io", "1");

    private $_init() {
    }
}
