// Stand-in for the task module's init class: only the module's identity, which its types carry.
package ballerina.task._2;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "task", "2");

    private $_init() {
    }
}
