/*
 * Defines one FTP-module function type with no parameters whose return type is the
 * PreferredMethodArrayType array type.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning an array of {@code PreferredMethodUnion} elements.
 */
public class $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods {

    /**
     * Built when this class loads, which forces PreferredMethodArrayType to load first and reads
     * its type field at that moment; the final argument repeats the class name.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        ballerina.ftp.constants.array_types.PreferredMethodArrayType.type, 32L, "$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods");
}
