/*
 * Defines one FTP-module function type with no parameters whose return type is the predefined
 * decimal type.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning a decimal.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$connectTimeout {

    /**
     * Built at class load with the shared PredefinedTypes decimal instance as its return type and
     * the class name as its name.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        PredefinedTypes.TYPE_DECIMAL, 32L, "$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout");
}
