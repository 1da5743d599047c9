/*
 * Describes a three-parameter function in FtpModule whose result is the ContentBindingError type,
 * flagged 536870944L; it takes a message string, an error-or-nil cause and an optional file path.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.ContentBindingError;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.StringOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createContentBindingError {
  /**
   * ErrorOrNilUnionType serves as a return type elsewhere in this package, but here it types the
   * cause parameter. StringOrNullUnion types filePath, so callers may pass nil for either.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {
            new Parameter("message", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("cause", false, null, ErrorOrNilUnionType.get()),
            new Parameter("filePath", false, null, StringOrNullUnion.get())
          },
          null,
          ContentBindingError.get(),
          536870944L,
          "createContentBindingError");
}
