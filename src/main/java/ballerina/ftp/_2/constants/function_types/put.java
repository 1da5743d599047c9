/*
 * Describes put at runtime and is built once when the class loads. Its second parameter is the
 * InputContent type that getInputContent returns, so a getInputContent result has exactly the type
 * put expects.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.InputContent;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for put. It takes a Client endpoint and an InputContent value, and returns
 * FtpErrorOrNullUnion.
 */
public class put {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            // Passing false with a null default function name makes inputContent required.
            params[(int) 1L] = new Parameter("inputContent", false,
                    null, InputContent.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "put");
    }
    /**
     * Aliases functionType once the static block has run.
     */
    public static FunctionType v = functionType;
}
