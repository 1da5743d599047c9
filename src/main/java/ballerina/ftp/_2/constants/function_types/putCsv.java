/*
 * Builds putCsv's four-parameter signature in a static initializer. putJson and putXml share the
 * same endpoint, path and option slots and differ only in the type of the content parameter at
 * index 2.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.FileWriteOptionType;
import ballerina.ftp.constants.union_types.TwoArrayUnionType;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for putCsv. It takes a Client endpoint, a path, the CSV content and a write
 * option, and returns FtpErrorOrNullUnion.
 */
public class putCsv {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[4];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
            // Content is typed TwoArrayUnionType here, whereas putJson uses a plain string and
            // putXml a constructed XML type.
            params[(int) 2L] = new Parameter("content", false,
                    null, TwoArrayUnionType.get());
            // The write option is required and has no default function, so each call has to pass
            // it explicitly.
            params[(int) 3L] = new Parameter("option", false,
                    null, FileWriteOptionType.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "putCsv");
    }
    /**
     * Aliases functionType once the static block has run.
     */
    public static FunctionType v = functionType;
}
