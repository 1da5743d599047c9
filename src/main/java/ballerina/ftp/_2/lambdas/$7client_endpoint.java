package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.client_endpoint;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Adapts the compressInput default of getInputContent: slot 0 holds the Strand, slot 1 the path
 * and slot 2 the content.
 */
public class $7client_endpoint {

    private $7client_endpoint() {}

    public static Object $getInputContent_compressInput$lambda0$(Object[] args) {
        // Slot 2 is passed uncast and may hold any value; slot 1 must be a BString or the cast
        // throws ClassCastException.
        return client_endpoint.$getInputContent_compressInput(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }
}
