/*
 * Publishes one shared function-type descriptor, owned by the FTP module, for a zero-argument
 * function that returns a typedesc of XmlOrRecordUnion.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning a typedesc of {@code XmlOrRecordUnion}.
 */
public class $Client_Client_getXml_targetType {

    /**
     * Built once during static initialization, so XmlOrRecordUnion.get() runs then and its result
     * is wrapped in a BTypedescType.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        new io.ballerina.runtime.internal.types.BTypedescType(ballerina.ftp.constants.union_types.XmlOrRecordUnion.get()), 32L, "$Client_Client_getXml_targetType");
}
