/*
 * Describes a one-parameter function in FtpModule that takes a Listener object and returns the
 * FtpErrorOrNullUnion type, flagged 536870944L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Listener;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class cleanup {
  /**
   * Listener.get() is evaluated at class initialization, so loading this class also loads the
   * Listener type class.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {new Parameter("listenerEndpoint", false, null, Listener.get())},
          null,
          FtpErrorOrNullUnion.get(),
          536870944L,
          "cleanup");
}
