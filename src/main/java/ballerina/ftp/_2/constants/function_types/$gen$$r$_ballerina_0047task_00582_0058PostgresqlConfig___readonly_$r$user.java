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

public class $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user {
  /**
   * It is built once at class initialization, and the same FunctionType object is then handed to
   * every reader of v.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {},
          null,
          StringOrNullUnion.get(),
          32L,
          "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$user");
}
