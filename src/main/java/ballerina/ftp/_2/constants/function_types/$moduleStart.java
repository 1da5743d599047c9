/*
 * Holds one zero-parameter function type returning the ErrorOrNilUnionType type, with a null
 * module, a null rest type and flags 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleStart {
  /**
   * It has the same arguments as moduleInit and moduleExecute apart from the name, so a change to
   * their shared shape needs all three edited.
   */
  public static FunctionType v =
      new BFunctionType(
          null,
          new Parameter[] {},
          null,
          ErrorOrNilUnionType.get(),
          32L,
          "$moduleStart");
}
