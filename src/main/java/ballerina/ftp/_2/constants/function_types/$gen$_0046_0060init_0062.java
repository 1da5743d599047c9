/*
 * Holds one zero-parameter function type returning the ErrorOrNilUnionType type, with a null rest
 * type and flags 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060init_0062 {
  /**
   * The module argument is null here, whereas the config-field, helper and client types in this
   * package pass FtpModule.module.
   */
  public static FunctionType v =
      new BFunctionType(
          null,
          new Parameter[] {},
          null,
          ErrorOrNilUnionType.get(),
          32L,
          "$gen$&0046&0060init&0062");
}
