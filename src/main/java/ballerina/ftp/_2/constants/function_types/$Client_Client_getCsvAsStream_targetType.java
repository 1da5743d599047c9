/*
 * Publishes one shared function-type descriptor, owned by the FTP module, for a zero-argument
 * function that returns a typedesc of StringArrayOrRecordUnion.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning a typedesc of {@code StringArrayOrRecordUnion}.
 */
public class $Client_Client_getCsvAsStream_targetType {

    /**
     * Built once during static initialization, so StringArrayOrRecordUnion.get() runs then; the
     * empty Parameter array means no arguments.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        new io.ballerina.runtime.internal.types.BTypedescType(ballerina.ftp.constants.union_types.StringArrayOrRecordUnion.get()), 32L, "$Client_Client_getCsvAsStream_targetType");
}
