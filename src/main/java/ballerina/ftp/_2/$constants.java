/*
 * Lists the module's constant names as private instance byte fields without initialisers, so each
 * holds the default 0 in any instance that is created. The only method, loadDebugVariables, does
 * nothing.
 */
package ballerina.ftp._2;

public class $constants {
    private byte DELETE;
    private byte OVERWRITE;
    private byte APPEND;
    private byte ZIP;
    private byte NONE;
    private byte FTP;
    private byte FTPS;
    private byte SFTP;
    private byte IMPLICIT;
    private byte EXPLICIT;
    private byte CLEAR;
    private byte PRIVATE;
    private byte SAFE;
    private byte CONFIDENTIAL;
    private byte KEYBOARD_INTERACTIVE;
    private byte GSSAPI_WITH_MIC;
    private byte PASSWORD;
    private byte PUBLICKEY;
    private byte BINARY;
    private byte ASCII;
    private byte ZLIB;
    private byte ZLIBOPENSSH;
    private byte NO;
    private byte HTTP;
    private byte SOCKS5;
    private byte STREAM;
    private byte LAST_MODIFIED;
    private byte CREATION_TIME;
    private byte ALL;
    private byte ANY;
    private byte EXACT_COUNT;
    private byte CONNECTION_ERROR;
    private byte AUTHENTICATION_ERROR;
    private byte TRANSIENT_ERROR;
    private byte ALL_ERRORS;
    private byte METADATA;
    private byte RAW;
    private byte RAW_AND_METADATA;

    /**
     * The body is empty, so a call has no effect and loads nothing.
     */
    public static void loadDebugVariables() {
    }
}
