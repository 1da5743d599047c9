/*
 * Publishes one shared function-type descriptor, owned by the FTP module, for a zero-argument
 * function whose return type is DependencyMatchingMode.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.DependencyMatchingMode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the matchingMode default of FileDependencyCondition, taking no parameters and
 * returning {@code DependencyMatchingMode}.
 */
public class $FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode {
  /**
   * Created once during static initialization, so DependencyMatchingMode.get() is called at that
   * point; the flag value 32L is the same one every descriptor in this package passes, and the
   * final string is this descriptor's name.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          DependencyMatchingMode.get(),
          32L,
          "$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode");
}
