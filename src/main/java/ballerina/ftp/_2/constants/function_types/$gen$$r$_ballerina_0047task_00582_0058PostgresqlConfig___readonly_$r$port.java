/*
 * Holds one zero-parameter function type in FtpModule with a null rest type, returning the
 * predefined int type, flagged 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port {
  /**
   * The int return type separates port from the string-typed host and the StringOrNullUnion-typed
   * entries of the same config.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_INT,
          32L,
          "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$port");
}
