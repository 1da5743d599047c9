// Stand-in for the crypto module's init class: only the module's identity, which its types carry.
package ballerina.crypto._2;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "crypto", "2");

    private $_init() {
    }
}
