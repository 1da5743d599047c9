/*
 * Builds the poll signature in a static block and republishes it in v. Unlike the client
 * signatures, its only parameter is a Listener, as in getPollingService.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for poll. It takes only the Listener endpoint and returns
 * FtpErrorOrNullUnion.
 */
public class poll {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[1];
            params[(int) 0L] = new Parameter("listenerEndpoint", false,
                    null, Listener.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "poll");
    }
    /**
     * Must stay below the static block so it gets the built type and not null.
     */
    public static FunctionType v = functionType;
}
