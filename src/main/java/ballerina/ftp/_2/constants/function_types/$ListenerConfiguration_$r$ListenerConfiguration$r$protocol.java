package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ProtocolType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the protocol default of ListenerConfiguration, taking no parameters and
 * returning {@code ProtocolType}.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$protocol {
  /**
   * The protocol default must yield a member of the ProtocolType union. It takes no parameters and
   * no rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          ProtocolType.get(),
          32L,
          "$ListenerConfiguration_$r$ListenerConfiguration$r$protocol");
}
