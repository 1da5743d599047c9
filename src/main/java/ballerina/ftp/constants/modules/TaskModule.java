package ballerina.ftp.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Holds the module descriptor of the task module, whose listener runs the polling.
 */
public class TaskModule {
    /**
     * This is a single shared instance, so every type built against it holds the same Module
     * object.
     */
    public static final Module module = new Module("ballerina", "task", "2");

    private TaskModule() {}
}
