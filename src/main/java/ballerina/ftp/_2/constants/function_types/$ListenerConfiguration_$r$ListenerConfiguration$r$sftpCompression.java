package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.array_types.TransferCompressionArrayType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the sftpCompression default of ListenerConfiguration, taking no parameters and
 * returning an array of {@code TransferCompressionUnion} elements.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression {
  /**
   * Returns an array of compression union members, and an empty array still has this type. The
   * default takes no arguments.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          TransferCompressionArrayType.type,
          32L,
          "$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression");
}
