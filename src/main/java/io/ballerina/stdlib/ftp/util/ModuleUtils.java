package io.ballerina.stdlib.ftp.util;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the module that the natives work for, and the logging set-up of the libraries they use.
 */
public final class ModuleUtils {
    /**
     * The logger is held in a static field because java.util.logging keeps loggers weakly, and a
     * collected logger would lose its WARNING level.
     */
    private static final Logger LIBRARY_LOGGER = Logger.getLogger("org.apache");
    /**
     * This is set by setModule and stays null until then.
     */
    private static Module ftpModule;

    private ModuleUtils() {
    }

    public static void setModule(BalEnvironment env) {
        ftpModule = env.getCurrentModule();
    }

    public static Module getModule() {
        return ftpModule;
    }

    /**
     * The file-system and transfer libraries report each retry and reply at INFO; only warnings
     * and worse reach the module's log.
     */
    public static void initializeLoggingConfigurations() {
        LIBRARY_LOGGER.setLevel(Level.WARNING);
    }
}
