/*
 * Runs this module's configuration set-up once per JVM. $configureInit passes the same variable
 * map, arguments, config paths, config content and runtime to each dependency's own $configureInit
 * in a fixed order. It then calls $initAndPopulateConfigData, which records the runtime for this
 * module and returns its configurable keys. Those keys go into the shared moduleVariableMap under
 * $_init.$currentModule only when there are any. A static flag makes any later or re-entrant call
 * return at once.
 */
package ballerina.ftp._2;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.Map;

/**
 * Only static members are shown, and the private constructor blocks instances.
 */
public class $configurationMapper {

    /**
     * Public and static, so one flag serves every caller in the JVM and outside code can read or
     * reset it.
     */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    // Initialises the configuration of every dependency module first, then of this module.
    public static void $configureInit(Map moduleVariableMap, String[] args,
                                     Path[] paths, String configContent, BalRuntime runtime) {
        // A second call does nothing, even with different arguments or paths, so the inputs of the
        // first call are the ones applied.
        if ($configureInitAttempted) {
            return;
        }
        // The flag is set before any dependency runs, so a call that loops back here through a
        // dependency stops at the check above. It also stays true if a dependency throws, so
        // calling again does not retry.
        $configureInitAttempted = true;
        // Every dependency writes into the same moduleVariableMap, and the order of these calls is
        // the order in which their configuration is set up.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.io._1.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.data_0046jsondata._1.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.data_0046xmldata._1.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.crypto._2.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.data_0046csv._0.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.log._2.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        ballerina.task._2.$configurationMapper.$configureInit(moduleVariableMap, args, paths, configContent, runtime);
        // Runs only after every dependency above has been handled, so this module's runtime is
        // recorded last.
        VariableKey[] keys = $initAndPopulateConfigData(runtime);
        // An empty array means there is nothing to register. The shown $initAndPopulateConfigData
        // always returns one, so this branch is skipped.
        if (keys.length != 0) {
            LaunchUtils.addModuleConfigData(moduleVariableMap, $_init.$currentModule, keys);
        }
    }

    /**
     * Records the runtime for the current module and returns its configurable keys; here the
     * array is always empty.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime runtime) {

        // Called before the key array is built, so the runtime is recorded for this module even
        // though it returns no keys.
        $_init.$currentModuleInit(runtime);
        // No configurable variables are listed, so callers receive a zero-length array rather than
        // null.
        return new VariableKey[]{
        };
    }
}
