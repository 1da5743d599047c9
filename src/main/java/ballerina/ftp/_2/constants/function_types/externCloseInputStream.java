/*
 * Describes a one-parameter function in FtpModule that takes a Client object named entity and
 * returns the IoErrorOrNullUnion type, flagged 536870944L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.IoErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externCloseInputStream {
  /**
   * Its error union is IoErrorOrNullUnion, not the FtpErrorOrNullUnion that the other
   * Client-taking entries use.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {new Parameter("entity", false, null, Client.get())},
          null,
          IoErrorOrNullUnion.get(),
          536870944L,
          "externCloseInputStream");
}
