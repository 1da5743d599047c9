package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FileTransferMode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the fileTransferMode default of ClientConfiguration, taking no parameters and
 * returning {@code FileTransferMode}.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode {
  /**
   * Built once during class initialization, so FileTransferMode.get() runs then. The name string
   * matches this class name and sets it apart from same-shaped types.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          FileTransferMode.get(),
          32L,
          "$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode");
}
