// Stand-in for the lang.array module's init class: only the module's identity, which its types carry.
package ballerina.lang_0046array._0;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "lang.array", "0");

    private $_init() {
    }
}
