package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the laxDataBinding default of ListenerConfiguration, taking no parameters and
 * returning a boolean.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding {
  /**
   * Parameterless default for laxDataBinding. It returns a boolean and has no rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_BOOLEAN,
          32L,
          "$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding");
}
