package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.AgeCalculationMode;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the ageCalculationMode default of FileAgeFilter, taking no parameters and
 * returning {@code AgeCalculationMode}.
 */
public class $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode {
  /**
   * The ageCalculationMode default returns an AgeCalculationMode member. The type is resolved
   * through get() once, when this static field initializes.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          AgeCalculationMode.get(),
          32L,
          "$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode");
}
