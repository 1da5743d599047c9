package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ProxyTypeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the type default of ProxyConfiguration, taking no parameters and returning
 * {@code ProxyTypeUnion}.
 */
public class $ProxyConfiguration_$r$ProxyConfiguration$r$type {
  /**
   * The type default must be a ProxyTypeUnion member. It has no parameters and no rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          ProxyTypeUnion.get(),
          32L,
          "$ProxyConfiguration_$r$ProxyConfiguration$r$type");
}
