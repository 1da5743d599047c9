package example;

import ballerina.ftp._2.$_init;
import ballerina.ftp._2.$configurationMapper;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * The host's part: starts the module the way the runtime does, then runs each job against the
 * local servers and prints what comes back.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) {
        Strand strand = startModule();
        System.out.println("module " + $_init.$currentModule + " started");
    }

    /**
     * Configures the module and its dependencies, then runs the module's init and start on a new
     * strand; a returned error stops the host.
     */
    public static Strand startModule() {
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], "",
                new BalRuntime($_init.$currentModule));
        Strand strand = new Strand();
        check($_init.$moduleInit(strand));
        check($_init.$moduleStart(strand));
        return strand;
    }

    static Object check(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        return result;
    }
}
