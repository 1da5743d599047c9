/*
 * Builds this signature once at class load. The second parameter's type is created inline rather
 * than fetched from a shared getter, and the v field republishes the result.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

/**
 * Runtime signature for initEndpoint. It takes a Client endpoint and a configuration map, and
 * returns FtpErrorOrNullUnion.
 */
public class initEndpoint {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            // The map's values are constrained to anydata, and the false second argument to
            // BMapType leaves the type not read-only.
            params[(int) 1L] = new Parameter("config", false,
                    null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "initEndpoint");
    }
    /**
     * Copies functionType only because it sits below the static block that sets it.
     */
    public static FunctionType v = functionType;
}
