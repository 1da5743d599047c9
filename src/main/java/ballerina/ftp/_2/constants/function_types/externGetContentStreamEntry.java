/*
 * Describes a one-parameter function in FtpModule that takes a ContentByteStream iterator and
 * returns the ContentStreamEntryResult union, flagged 536870944L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ContentStreamEntryResult;
import ballerina.ftp._2.types.object_types.ContentByteStream;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externGetContentStreamEntry {
  /**
   * ContentStreamEntryResult.get() is called once at class initialization, and the resulting type
   * is kept for every later read of v.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {new Parameter("iterator", false, null, ContentByteStream.get())},
          null,
          ContentStreamEntryResult.get(),
          536870944L,
          "externGetContentStreamEntry");
}
