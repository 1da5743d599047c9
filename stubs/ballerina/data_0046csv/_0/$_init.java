// Stand-in for the data.csv module's init class: the module's identity and the registration of its value creator.
package ballerina.data_0046csv._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.values.ValueCreator;

public class $_init {

    public static final Module $currentModule = new Module("ballerina", "data.csv", "0");

    private static volatile boolean valueCreatorRegistered = false;

    static {
        registerValueCreator();
    }

    private $_init() {
    }

    /**
     * Makes the module's anonymous types reachable through ValueCreator under its lookup key; runs
     * once, when the module is configured or any of its types is first used.
     */
    public static synchronized void registerValueCreator() {
        if (!valueCreatorRegistered) {
            ValueCreator.addValueCreator(ValueCreator.getLookupKey($currentModule), new $ValueCreator());
            valueCreatorRegistered = true;
        }
    }
}
