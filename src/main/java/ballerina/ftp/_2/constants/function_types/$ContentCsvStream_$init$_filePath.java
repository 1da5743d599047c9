package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the default of the filePath argument of ContentCsvStream.$init$, taking no
 * parameters and returning {@code StringOrNullUnion}.
 */
public class $ContentCsvStream_$init$_filePath {
  /**
   * Returns StringOrNullUnion, so the default filePath may be nil rather than a string, and code
   * using the default must allow for that.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          StringOrNullUnion.get(),
          32L,
          "$ContentCsvStream_$init$_filePath");
}
