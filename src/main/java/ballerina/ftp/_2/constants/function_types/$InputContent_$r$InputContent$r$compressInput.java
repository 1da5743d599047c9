package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the compressInput default of InputContent, taking no parameters and returning a
 * boolean.
 */
public class $InputContent_$r$InputContent$r$compressInput {
  /**
   * Parameterless, without a rest parameter; the compressInput default yields a boolean. The name
   * string is the same as the class name.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_BOOLEAN,
          32L,
          "$InputContent_$r$InputContent$r$compressInput");
}
