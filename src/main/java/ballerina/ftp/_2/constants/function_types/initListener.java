/*
 * Constructs this signature in a static initializer. Unlike initEndpoint, its config parameter
 * uses the named ListenerConfiguration type rather than a plain anydata map.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.ListenerConfiguration;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for initListener. It takes the Listener and its ListenerConfiguration, and
 * returns FtpErrorOrNullUnion.
 */
public class initListener {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            // The parameter order here is the call order: the listener comes first, then its
            // configuration. Both pass false and null, so neither has a default.
            params[(int) 0L] = new Parameter("listenerEndpoint", false,
                    null, Listener.get());
            params[(int) 1L] = new Parameter("config", false,
                    null, ListenerConfiguration.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "initListener");
    }
    /**
     * Copies functionType after the static block has set it.
     */
    public static FunctionType v = functionType;
}
