/*
 * Describes a one-parameter function in FtpModule that takes a Client object named entity and
 * returns the StreamEntryRecordResult union, flagged 536870944L.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StreamEntryRecordResult;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externGetStreamEntryRecord {
  /**
   * It shares the entity parameter with externCloseInputStream but returns a stream entry result
   * instead of an I/O error union.
   */
  public static FunctionType v =
      new BFunctionType(
          FtpModule.module,
          new Parameter[] {new Parameter("entity", false, null, Client.get())},
          null,
          StreamEntryRecordResult.get(),
          536870944L,
          "externGetStreamEntryRecord");
}
