package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpsDataChannelProtectionUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the dataChannelProtection default of SecureSocket, taking no parameters and
 * returning {@code FtpsDataChannelProtectionUnion}.
 */
public class $SecureSocket_$r$SecureSocket$r$dataChannelProtection {
  /**
   * The result must be a member of FtpsDataChannelProtectionUnion. The default has no parameters
   * and no rest parameter.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          FtpsDataChannelProtectionUnion.get(),
          32L,
          "$SecureSocket_$r$SecureSocket$r$dataChannelProtection");
}
