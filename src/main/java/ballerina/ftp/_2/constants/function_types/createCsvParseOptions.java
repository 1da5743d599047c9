/*
 * Describes a one-parameter function in FtpModule that takes a boolean laxDataBinding and returns
 * the ParseOptions type imported from the data_0046csv package.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createCsvParseOptions {
  /**
   * The return type comes from another package's ParseOptions.get(), so initializing this class
   * also loads that class.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("laxDataBinding", false, null, PredefinedTypes.TYPE_BOOLEAN)
          },
          null,
          ParseOptions.get(),
          536870944L,
          "createCsvParseOptions");
}
