package ballerina.ftp._2;

import ballerina.ftp.constants.union_types.ContentStreamEntryResult;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;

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

/**
 * Bridges the content byte stream object to FtpClient, and holds the default of its
 * init parameter; each bridge wraps results and exceptions in the same way.
 */
public class content_byte_stream {
    // Default value of the err parameter of ContentByteStream.init: nil.
    public static Object $ContentByteStream_ContentByteStream_init_err(Strand strand){
        return null;
    }

    // Default value of the err parameter of the generated ContentByteStream initializer: nil.
    public static Object $ContentByteStream_$init$_err(Strand strand){
        return null;
    }

    // Reads the next content entry through FtpClient.getContentStreamEntry.
    public static Object externGetContentStreamEntry(Strand strand,BObject iterator){
        try{
            Object ret = FtpClient.getContentStreamEntry(iterator);
            // Results that are not already Ballerina values (errors, numbers, booleans, simple
            // values, nil or references) are wrapped in a HandleValue before the cast.
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // An entry record, an error or nil at the end of the content.
            return TypeChecker.checkCast(ret, ContentStreamEntryResult.get());
        }catch(ErrorValue e){
            // Ballerina errors are rethrown unchanged.
            throw e;
        }catch(StackOverflowError e){
            // A Java stack overflow becomes a trapped Ballerina error rather than an interop
            // error.
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            // Any other Java exception surfaces as an interop error.
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Closes the content behind the iterator through FtpClient.closeContentStream.
    public static Object externCloseContentStream(Strand strand,BObject iterator){
        try{
            Object ret = FtpClient.closeContentStream(iterator);
            // Same wrapping as in externGetContentStreamEntry.
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // A successful close gives nil, and any result outside error-or-nil fails the cast.
            return TypeChecker.checkCast(ret, ErrorOrNilUnionType.get());
        }catch(ErrorValue e){
            throw e;
        }catch(StackOverflowError e){
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Binds the iterator to the content of a remote file through FtpClient.openContentStream.
    public static Object externOpenContentStream(Strand strand,BObject iterator,BObject clientEndpoint,BString path){
        try{
            // Like getFirst, opening gets an environment bound to the current strand and module.
            Object ret = FtpClient.openContentStream((new BalEnvironment(strand, $_init.$currentModule, "externOpenContentStream", new Parameter[0])),iterator,clientEndpoint,path);
            // Same wrapping as in externGetContentStreamEntry.
            if (!(((ret instanceof BError) || (ret instanceof java.lang.Number) || (ret instanceof Boolean) || (ret instanceof SimpleValue) || ret == null) || ((ret instanceof BRefValue)))) {
                ret = new HandleValue(ret);
            }
            // The result must be an FTP error or nil, and anything else fails the cast.
            return TypeChecker.checkCast(ret, FtpErrorOrNullUnion.get());
        }catch(ErrorValue e){
            throw e;
        }catch(StackOverflowError e){
            throw ErrorUtils.trapError(e);
        }catch(Throwable e){
            throw ErrorUtils.createInteropError(e);
        }
    }

}
