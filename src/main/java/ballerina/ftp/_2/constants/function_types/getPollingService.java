/*
 * Builds the getPollingService signature at class load. It has one required parameter, an
 * initialized Listener, and its return type is the Service taken from the task package, not the
 * ftp one.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.object_types.Listener;
import ballerina.task._2.constants.type_ref_types.Service;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getPollingService {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[1];
            params[(int) 0L] = new Parameter("initializedListener", false,
                    null, Listener.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                Service.get(), 536870944L,
                "getPollingService");
    }
    /**
     * Must stay below the static block so it receives the built type rather than null.
     */
    public static FunctionType v = functionType;
}
