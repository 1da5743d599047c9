/*
 * Describes a two-parameter function in FtpModule that takes a Client object and a path string and
 * returns the FtpErrorOrNullUnion type, flagged 536870944L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class delete {
  /**
   * Its parameter list matches the one in exists; the return type is the only difference,
   * FtpErrorOrNullUnion here and BooleanOrError there.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("clientEndpoint", false, null, Client.get()),
            new Parameter("path", false, null, PredefinedTypes.TYPE_STRING)
          },
          null,
          FtpErrorOrNullUnion.get(),
          536870944L,
          "delete");
}
