package ballerina.ftp._2;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.ftp.util.ModuleUtils;

/**
 * The module's init function and the two external functions it runs.
 */
public class init {
    // BFunction init
    public static void init(Strand strand) {
        // The native side gets the module before logging configuration is initialized.
        setModule(strand);
        initializeLoggingConfigurations(strand);
    }

    // BFunction setModule: hands the module to the native side
    public static void setModule(Strand $param$strand) {
        // The environment carries this strand and the current module, is named setModule, and has
        // no parameters.
        ModuleUtils.setModule(new BalEnvironment($param$strand, $_init.$currentModule, "setModule", new Parameter[0]));
    }

    // BFunction initializeLoggingConfigurations
    public static void initializeLoggingConfigurations(Strand $param$strand) {
        ModuleUtils.initializeLoggingConfigurations();
    }
}
