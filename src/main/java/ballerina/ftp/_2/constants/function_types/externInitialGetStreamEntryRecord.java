/*
 * Builds, once at class load, the runtime function type for externInitialGetStreamEntryRecord. It
 * has two required parameters, an entity of the Client object type and a string path, and returns
 * InitialStreamEntryRecordResult.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.InitialStreamEntryRecordResult;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externInitialGetStreamEntryRecord {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("entity", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
        functionType = new BFunctionType(FtpModule.module, params, null,
                InitialStreamEntryRecordResult.get(), 536870944L,
                "externInitialGetStreamEntryRecord");
    }
    /**
     * Declared after the static block, so Java's textual initializer order copies the type that
     * was already built; moved above the block, this field would stay null.
     */
    public static FunctionType v = functionType;
}
