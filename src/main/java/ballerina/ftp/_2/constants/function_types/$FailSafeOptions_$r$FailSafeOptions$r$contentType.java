package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ErrorLogContentType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the contentType default of FailSafeOptions, taking no parameters and returning
 * {@code ErrorLogContentType}.
 */
public class $FailSafeOptions_$r$FailSafeOptions$r$contentType {
  /**
   * ErrorLogContentType.get() runs as this class initializes, and the contentType default must
   * return a member of that union.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          ErrorLogContentType.get(),
          32L,
          "$FailSafeOptions_$r$FailSafeOptions$r$contentType");
}
