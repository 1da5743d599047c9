package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.listener_endpoint;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * This class has a single adapter, which passes slot 0 as the Strand and slot 1 as the BObject to
 * the default of the listener attach function's name parameter.
 */
public class ListenerEndpointLambdas {

    private ListenerEndpointLambdas() {}

    /**
     * The args array must have at least two entries, or the access to index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object listenerAttachName(Object[] args) {
        return listener_endpoint.$Listener_Listener_attach_name(((Strand) args[0]), ((BObject) args[1]));
    }
}
