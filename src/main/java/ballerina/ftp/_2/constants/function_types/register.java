/*
 * Describes register at runtime and is built in a static initializer. Its Service type comes from
 * this ftp package, while getPollingService returns the Service from the task package, so the two
 * imports named Service refer to different types.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Service;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for register. It takes the Listener endpoint and an ftp Service, and returns
 * FtpErrorOrNullUnion.
 */
public class register {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("listenerEndpoint", false,
                    null, Listener.get());
            // Required like the listener at index 0, since both pass false and null.
            params[(int) 1L] = new Parameter("ftpService", false,
                    null, Service.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "register");
    }
    public static FunctionType v = functionType;
}
