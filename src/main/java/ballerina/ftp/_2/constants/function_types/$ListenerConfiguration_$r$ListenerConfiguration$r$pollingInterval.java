package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the pollingInterval default of ListenerConfiguration, taking no parameters and
 * returning a decimal.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval {
  /**
   * pollingInterval is typed as decimal, so its default may be fractional. It has no parameters
   * and no rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_DECIMAL,
          32L,
          "$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval");
}
