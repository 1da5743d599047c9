/*
 * Describes a three-parameter function in FtpModule that takes a Client object and two strings and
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

public class copy {
  /**
   * sourcePath and destinationPath share the string type, so only their names and their order in
   * the array tell them apart; swapping them changes the signature's meaning without any type
   * error.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("clientEndpoint", false, null, Client.get()),
            new Parameter("sourcePath", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("destinationPath", false, null, PredefinedTypes.TYPE_STRING)
          },
          null,
          FtpErrorOrNullUnion.get(),
          536870944L,
          "copy");
}
