package ballerina.ftp._2;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lifecycle of ballerina/ftp: the host runs $moduleInit, then $moduleStart, on a strand;
 * $moduleExecute runs both in that order.
 */
public class $_init {
    public static Module $currentModule = FtpModule.module;
    public static BalRuntime $runtime;

    private $_init() {
    }

    /**
     * Keeps the runtime that configured this module; called once from the configuration mapper.
     */
    public static void $currentModuleInit(BalRuntime runtime) {
        // Kept in a static field, so every part of the module sees the runtime passed here.
        $runtime = runtime;
    }

    public static Object $moduleInit(Strand strand) {
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    /**
     * The module has no main function, so executing it is initialising and starting it.
     */
    public static Object $moduleExecute(Strand strand) {
        Object initResult = $moduleInit(strand);
        // A failed init returns its error, and start never runs.
        if (initResult != null) {
            return initResult;
        }
        return $moduleStart(strand);
    }

    // BFunction .<init>: runs the module's init function
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        init.init(strand);
        return null;
    }

    // BFunction .<start>: the module declares no module-level listeners, so there is nothing to start
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    // BFunction .<stop>: nothing was started by the module, so there is nothing to stop
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }
}
