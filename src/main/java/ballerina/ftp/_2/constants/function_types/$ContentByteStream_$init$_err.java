package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the default of the err argument of ContentByteStream.$init$, taking no
 * parameters and returning {@code FtpErrorOrNullUnion}.
 */
public class $ContentByteStream_$init$_err {
  /**
   * The err default may produce nil, since the return type is FtpErrorOrNullUnion rather than a
   * bare error type.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          FtpErrorOrNullUnion.get(),
          32L,
          "$ContentByteStream_$init$_err");
}
