package ballerina.ftp.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Holds the module descriptor of this module, ballerina/ftp; every type of the module refers to it.
 */
public class FtpModule {
    /**
     * This is a single shared instance, so every type built against it holds the same Module
     * object.
     */
    public static final Module module = new Module("ballerina", "ftp", "2");

    private FtpModule() {}
}
