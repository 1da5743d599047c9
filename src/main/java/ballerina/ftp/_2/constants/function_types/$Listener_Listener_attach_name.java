package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ArrayStringOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the default of the name argument of Listener.attach, taking no parameters and
 * returning {@code ArrayStringOrNilUnionType}.
 */
public class $Listener_Listener_attach_name {
  /**
   * Default for the name argument of attach. Its result must fit ArrayStringOrNilUnionType, and it
   * takes no arguments.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          ArrayStringOrNilUnionType.get(),
          32L,
          "$Listener_Listener_attach_name");
}
