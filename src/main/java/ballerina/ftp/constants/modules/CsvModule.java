package ballerina.ftp.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Holds the module descriptor of the csv data module, whose anonymous types the module refers to.
 */
public class CsvModule {
    /**
     * This is a single shared instance, so every type built against it holds the same Module
     * object.
     */
    public static final Module module = new Module("ballerina", "data.csv", "0");

    private CsvModule() {}
}
