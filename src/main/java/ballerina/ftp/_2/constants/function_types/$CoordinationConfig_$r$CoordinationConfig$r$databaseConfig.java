package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.task._2.constants.type_ref_types.DatabaseConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the databaseConfig default of CoordinationConfig, taking no parameters and
 * returning the task module's {@code DatabaseConfig}.
 */
public class $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig {
  /**
   * Returns a type owned by the task module, so that module's DatabaseConfig must be initializable
   * before this class is first used.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          DatabaseConfig.get(),
          32L,
          "$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig");
}
