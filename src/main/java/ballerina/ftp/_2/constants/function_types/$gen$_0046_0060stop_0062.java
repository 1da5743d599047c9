/*
 * Holds one zero-parameter function type returning the ErrorOrNilUnionType type, with a null rest
 * type and flags 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$_0046_0060stop_0062 {
  /**
   * Apart from the name string, it is identical to the init and start entries: it has a null
   * module, no parameters and the same return type.
   */
  public static FunctionType v =
      new BFunctionType(
          null,
          new Parameter[] {},
          null,
          ErrorOrNilUnionType.get(),
          32L,
          "$gen$&0046&0060stop&0062");
}
