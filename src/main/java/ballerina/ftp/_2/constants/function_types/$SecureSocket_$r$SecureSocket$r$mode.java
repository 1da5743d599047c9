package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpsModeUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the mode default of SecureSocket, taking no parameters and returning {@code
 * FtpsModeUnion}.
 */
public class $SecureSocket_$r$SecureSocket$r$mode {
  /**
   * The mode default must yield a FtpsModeUnion member. It takes no arguments.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          FtpsModeUnion.get(),
          32L,
          "$SecureSocket_$r$SecureSocket$r$mode");
}
