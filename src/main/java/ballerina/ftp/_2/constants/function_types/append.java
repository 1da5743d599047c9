/*
 * Describes a two-parameter function in FtpModule that takes a Client object and an InputContent
 * value and returns the FtpErrorOrNullUnion type.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.constants.type_ref_types.InputContent;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class append {
  /**
   * The parameters appear in declaration order, clientEndpoint first; each gets false and null as
   * its middle arguments. The flags are 536870944L, unlike the 32L of the zero-parameter entries.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("clientEndpoint", false, null, Client.get()),
            new Parameter("inputContent", false, null, InputContent.get())
          },
          null,
          FtpErrorOrNullUnion.get(),
          536870944L,
          "append");
}
