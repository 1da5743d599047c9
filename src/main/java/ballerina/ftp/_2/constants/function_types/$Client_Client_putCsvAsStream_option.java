/*
 * Publishes a shared FTP-module function-type descriptor for a zero-argument function returning
 * FileWriteOptionType, differing from the other option descriptors only by name.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning {@code FileWriteOptionType}.
 */
public class $Client_Client_putCsvAsStream_option {

    /**
     * FileWriteOptionType.get() is evaluated once at class load, and the closing string names this
     * descriptor.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        ballerina.ftp.constants.union_types.FileWriteOptionType.get(), 32L, "$Client_Client_putCsvAsStream_option");
}
