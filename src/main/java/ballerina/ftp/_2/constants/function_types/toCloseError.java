package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of toCloseError, turning the error of a failed stream close into the module's Error.
 */
public class toCloseError {
  /**
   * The only parameter, closeError, must be an error value, and the result is the module's Error.
   * The flags differ from the 32L used by the defaults.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("closeError", false, null, PredefinedTypes.TYPE_ERROR)
          },
          null,
          Error.get(),
          536870944L,
          "toCloseError");
}
