/*
 * Holds one zero-parameter function type returning the ErrorOrNilUnionType type, with a null
 * module, a null rest type and flags 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleInit {
  /**
   * ErrorOrNilUnionType.get() is called when this class initializes, so the union's class loads
   * the first time v is read.
   */
  public static FunctionType v =
      new BFunctionType(
          null,
          new Parameter[] {},
          null,
          ErrorOrNilUnionType.get(),
          32L,
          "$moduleInit");
}
