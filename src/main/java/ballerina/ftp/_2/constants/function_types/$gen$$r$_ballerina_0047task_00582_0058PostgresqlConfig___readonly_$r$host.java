/*
 * Holds one zero-parameter function type in FtpModule with a null rest type, returning the
 * predefined string type, flagged 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host {
  /**
   * Like its MysqlConfig counterpart, host returns plain string, while the database, password and
   * user entries return the StringOrNullUnion type.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          PredefinedTypes.TYPE_STRING,
          32L,
          "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$host");
}
