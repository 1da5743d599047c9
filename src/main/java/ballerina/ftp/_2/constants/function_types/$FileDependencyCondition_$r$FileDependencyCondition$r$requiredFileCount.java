package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the requiredFileCount default of FileDependencyCondition, taking no parameters
 * and returning an int.
 */
public class $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount {
  /**
   * No parameters and no rest parameter. The requiredFileCount default must produce an int, with
   * the same 32L flags as the other defaults.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_INT,
          32L,
          "$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount");
}
