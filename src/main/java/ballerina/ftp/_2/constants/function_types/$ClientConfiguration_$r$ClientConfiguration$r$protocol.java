package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ProtocolType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the protocol default of ClientConfiguration, taking no parameters and returning
 * {@code ProtocolType}.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$protocol {
  /**
   * ProtocolType.get() is evaluated when this class first initializes, so the protocol union and
   * FtpModule.module must both be resolvable by then.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          ProtocolType.get(),
          32L,
          "$ClientConfiguration_$r$ClientConfiguration$r$protocol");
}
