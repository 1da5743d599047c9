package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StreamOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the default of the byteStream argument of ContentCsvStream.$init$, taking no
 * parameters and returning {@code StreamOrNilUnionType}.
 */
public class $ContentCsvStream_$init$_byteStream {
  /**
   * The byteStream default may be nil, as StreamOrNilUnionType allows it. The argument list stays
   * empty with no rest type.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          StreamOrNilUnionType.get(),
          32L,
          "$ContentCsvStream_$init$_byteStream");
}
