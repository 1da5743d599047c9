package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the count default of RetryConfig, taking no parameters and returning an int.
 */
public class $RetryConfig_$r$RetryConfig$r$count {
  /**
   * The count default returns an int and takes no parameters or rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_INT,
          32L,
          "$RetryConfig_$r$RetryConfig$r$count");
}
