/*
 * Resolves an integer key to a Ballerina runtime Type for one of this module's anonymous, union,
 * record or error types. The public method forwards both arguments to a private switch. Each case
 * returns whatever the static get() of the matching holder class yields. The name argument plays
 * no part in the lookup and only appears in the message of the error raised when the key matches
 * no case. A caller must therefore pass the key that belongs to the wanted type, because a name on
 * its own resolves nothing.
 */
package ballerina.ftp._2.types;

import ballerina.ftp._2.types.error_types.$anonIntersectionErrorType$_0;
import ballerina.ftp._2.types.error_types.$anonType$ContentBindingError$_0;
import ballerina.ftp._2.types.record_types.$anonType$getJson$_0;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_0;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_1;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_2;
import ballerina.ftp._2.types.union_types.$anonType$ALL$_0;
import ballerina.ftp._2.types.union_types.$anonType$ALL_ERRORS$_0;
import ballerina.ftp._2.types.union_types.$anonType$ANY$_0;
import ballerina.ftp._2.types.union_types.$anonType$APPEND$_0;
import ballerina.ftp._2.types.union_types.$anonType$ASCII$_0;
import ballerina.ftp._2.types.union_types.$anonType$AUTHENTICATION_ERROR$_0;
import ballerina.ftp._2.types.union_types.$anonType$BINARY$_0;
import ballerina.ftp._2.types.union_types.$anonType$CLEAR$_0;
import ballerina.ftp._2.types.union_types.$anonType$CONFIDENTIAL$_0;
import ballerina.ftp._2.types.union_types.$anonType$CONNECTION_ERROR$_0;
import ballerina.ftp._2.types.union_types.$anonType$CREATION_TIME$_0;
import ballerina.ftp._2.types.union_types.$anonType$DELETE$_0;
import ballerina.ftp._2.types.union_types.$anonType$EXACT_COUNT$_0;
import ballerina.ftp._2.types.union_types.$anonType$EXPLICIT$_0;
import ballerina.ftp._2.types.union_types.$anonType$FTP$_0;
import ballerina.ftp._2.types.union_types.$anonType$FTPS$_0;
import ballerina.ftp._2.types.union_types.$anonType$GSSAPI_WITH_MIC$_0;
import ballerina.ftp._2.types.union_types.$anonType$HTTP$_0;
import ballerina.ftp._2.types.union_types.$anonType$IMPLICIT$_0;
import ballerina.ftp._2.types.union_types.$anonType$KEYBOARD_INTERACTIVE$_0;
import ballerina.ftp._2.types.union_types.$anonType$LAST_MODIFIED$_0;
import ballerina.ftp._2.types.union_types.$anonType$METADATA$_0;
import ballerina.ftp._2.types.union_types.$anonType$NO$_0;
import ballerina.ftp._2.types.union_types.$anonType$NONE$_0;
import ballerina.ftp._2.types.union_types.$anonType$OVERWRITE$_0;
import ballerina.ftp._2.types.union_types.$anonType$PASSWORD$_0;
import ballerina.ftp._2.types.union_types.$anonType$PRIVATE$_0;
import ballerina.ftp._2.types.union_types.$anonType$PUBLICKEY$_0;
import ballerina.ftp._2.types.union_types.$anonType$RAW$_0;
import ballerina.ftp._2.types.union_types.$anonType$RAW_AND_METADATA$_0;
import ballerina.ftp._2.types.union_types.$anonType$SAFE$_0;
import ballerina.ftp._2.types.union_types.$anonType$SFTP$_0;
import ballerina.ftp._2.types.union_types.$anonType$SOCKS5$_0;
import ballerina.ftp._2.types.union_types.$anonType$STREAM$_0;
import ballerina.ftp._2.types.union_types.$anonType$TRANSIENT_ERROR$_0;
import ballerina.ftp._2.types.union_types.$anonType$ZIP$_0;
import ballerina.ftp._2.types.union_types.$anonType$ZLIB$_0;
import ballerina.ftp._2.types.union_types.$anonType$ZLIBOPENSSH$_0;
import ballerina.ftp._2.constants.type_ref_types.ContentBindingError;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Has no fields and needs no instance, since all behaviour sits in the two static methods below.
 */
public class anon_types {

    /**
     * Adds no checks of its own, so an unknown index surfaces as the ErrorValue thrown below
     * rather than as null. For example, index 96882812 yields the IMPLICIT holder's type, while
     * index 0 matches no case and throws.
     */
    public static Type getAnonType(int index, String name) {
        return getAnonType0(index, name);
    }

    /**
     * Dispatches on the int alone. The same index always reaches the same case whatever name is
     * passed, so two different names with one index give the same Type.
     */
    private static Type getAnonType0(int index, String name) {
        switch (index) {
            // Case order carries no meaning because Java picks a case by value. A new entry may go
            // anywhere as long as its constant is unique, since a repeated case label fails to
            // compile.
            case -264306336:
                return $anonType$BINARY$_0.get();
            case 96882812:
                return $anonType$IMPLICIT$_0.get();
            case -1089688369:
                return $anonType$getJson$_0.get();
            case -241357034:
                return $anonType$EXACT_COUNT$_0.get();
            case 2049972532:
                return $anonType$ASCII$_0.get();
            case 1042473273:
                return $anonType$HTTP$_0.get();
            case -1774643784:
                return $anonType$CREATION_TIME$_0.get();
            case 727810573:
                return $anonType$EXPLICIT$_0.get();
            case -2104318150:
                return $anonType$OVERWRITE$_0.get();
            case -665121678:
                return $anonType$METADATA$_0.get();
            case 2100268283:
                return $anonType$SOCKS5$_0.get();
            case 1853228940:
                return $anonType$return$next$_0.get();
            case -1124360328:
                return $anonType$ALL_ERRORS$_0.get();
            case -949444249:
                return $anonType$APPEND$_0.get();
            case 1071160208:
                return $anonType$FTPS$_0.get();
            case 1520677722:
                return $anonType$CONNECTION_ERROR$_0.get();
            case 1047859337:
                return $anonType$NONE$_0.get();
            case 34556323:
                return $anonType$FTP$_0.get();
            case 1078397065:
                return $anonType$NO$_0.get();
            case -1041412045:
                return $anonType$LAST_MODIFIED$_0.get();
            case 347139571:
                return $anonType$RAW_AND_METADATA$_0.get();
            case 1369251808:
                return $anonType$return$next$_1.get();
            case -1700772670:
                return $anonType$PRIVATE$_0.get();
            case -2102347904:
                return $anonType$AUTHENTICATION_ERROR$_0.get();
            case 1394457846:
                return $anonType$DELETE$_0.get();
            case 508373102:
                return $anonType$return$next$_2.get();
            case -1306490286:
                return $anonType$TRANSIENT_ERROR$_0.get();
            case 1522387237:
                return $anonType$ZLIBOPENSSH$_0.get();
            case 33416825:
                return $anonType$ANY$_0.get();
            case 33910717:
                return $anonType$RAW$_0.get();
            case 1082752658:
                return $anonType$SFTP$_0.get();
            case -1671135338:
                return $anonIntersectionErrorType$_0.get();
            case -1601019335:
                return $anonType$CONFIDENTIAL$_0.get();
            case -528041338:
                return $anonType$PASSWORD$_0.get();
            case -2037895743:
                return $anonType$STREAM$_0.get();
            case 1423456463:
                return $anonType$PUBLICKEY$_0.get();
            case 2100818360:
                return $anonType$CLEAR$_0.get();
            case 1052052180:
                return $anonType$SAFE$_0.get();
            case 1089385046:
                return $anonType$ZLIB$_0.get();
            case 34156516:
                return $anonType$ZIP$_0.get();
            case 2027790231:
                return $anonType$KEYBOARD_INTERACTIVE$_0.get();
            case -1802575669:
                return $anonType$GSSAPI_WITH_MIC$_0.get();
            // Two separate keys lead to two distinct classes. 40878013 reaches ContentBindingError
            // from the constants package, and 1746587882 reaches the anonymous ContentBindingError
            // holder in error_types, so one key cannot stand in for the other.
            case 40878013:
                return ContentBindingError.get();
            case 1746587882:
                return $anonType$ContentBindingError$_0.get();
            case 33414500:
                return $anonType$ALL$_0.get();
            // Unlike record_types_2, which returns null for an unknown name, this lookup throws.
            // The method declares no throws clause, so ErrorValue must be unchecked and propagates
            // to callers without being declared. With a null name the message reads "No such type:
            // null", because Java string concatenation renders null as that text.
            default:
                throw new ErrorValue(StringUtils.fromString("No such type: " + name));
        }
    }

}
