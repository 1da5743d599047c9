// Stand-in for the lang.value module's init class: only the module's identity, which its types carry.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "lang.value", "0");

    private $_init() {
    }
}
