/*
 * Holds one zero-parameter function type in FtpModule with a null rest type, returning the
 * StringOrNullUnion type, flagged 32L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password {
  /**
   * It has the same shape as the database and user entries; the name string in the last argument
   * is the only part that differs.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          StringOrNullUnion.get(),
          32L,
          "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$password");
}
