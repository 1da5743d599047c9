/*
 * Connects the module's byte stream to FtpClient through three static wrappers: one gets the first
 * entry for a directory, one gets the next entry, and one closes the input stream. Each wrapper
 * follows the same steps. It calls FtpClient, wraps any non-runtime Java object in a HandleValue,
 * casts the result to the declared union type and turns Java throwables into runtime errors. Only
 * the first-entry wrapper builds a BalEnvironment from the strand.
 */
package ballerina.ftp._2;

import ballerina.ftp.constants.union_types.IoErrorOrNullUnion;
import ballerina.ftp.constants.union_types.StreamEntryRecordResult;
import ballerina.ftp.constants.union_types.InitialStreamEntryRecordResult;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.ftp.client.FtpClient;

public class byte_stream {
    // Reads the next stream entry through FtpClient.get.
    public static Object externGetStreamEntryRecord(Strand strand,BObject entity){
        try{
            Object ret = FtpClient.get(entity);
            // Errors, numbers, booleans, simple values, null and reference values pass through
            // unchanged. Any other Java object is wrapped as an opaque HandleValue. For example, a
            // plain java.lang.String is wrapped, while a BError passes through as it is.
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // checkCast throws a runtime error when the value is not a member of
            // StreamEntryRecordResult, and that error then falls through to the catch blocks
            // below.
            return TypeChecker.checkCast(ret, StreamEntryRecordResult.get());
        }catch(ErrorValue e){
            // An ErrorValue is already a runtime error, so it is rethrown unchanged. This catch
            // must come first because the Throwable catch below would otherwise wrap it as an
            // interop error.
            throw e;
        }catch(StackOverflowError e){
            // Caught before Throwable so that a stack overflow becomes a trapped runtime error
            // rather than an interop error.
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            // Any other exception or error, from FtpClient or from the cast, is reported as an
            // interop error.
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Reads the first stream entry through FtpClient.getFirst.
    public static Object externInitialGetStreamEntryRecord(Strand strand,BObject entity,BString dir){
        try{
            // The BalEnvironment carries the strand, the current module and this function's name,
            // with no parameters. getFirst receives this environment, while the other two wrappers
            // pass only the entity.
            Object ret = FtpClient.getFirst((new BalEnvironment(strand, $_init.$currentModule, "externInitialGetStreamEntryRecord", new Parameter[0])),entity,dir);
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // The first entry is checked against InitialStreamEntryRecordResult, a different union
            // from the one used for later entries.
            return TypeChecker.checkCast(ret, InitialStreamEntryRecordResult.get());
        }catch(ErrorValue e){
            throw e;
        }catch(StackOverflowError e){
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Closes the input byte stream through FtpClient.closeInputByteStream.
    public static Object externCloseInputStream(Strand strand,BObject entity){
        try{
            Object ret = FtpClient.closeInputByteStream(entity);
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // The close result must be an io error or nil, or the cast throws.
            return TypeChecker.checkCast(ret, IoErrorOrNullUnion.get());
        }catch(ErrorValue e){
            throw e;
        }catch(StackOverflowError e){
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            throw ErrorUtils.createInteropError(e);
        }
    }

}
