/*
 * Builds the Commons VFS connection options and the server URL from a client or listener
 * configuration map, and turns Java failures into the module's Ballerina errors. fileSystemOptions
 * reads the settings all protocols share and then branches: sftp goes to sftpOptions and returns
 * early, while ftp and ftps share the FTP builder, and ftps then adds its TLS options with a
 * HostTrustManager. Every rejected setting is raised as IllegalArgumentException, which toError
 * turns into an InvalidConfigError; a connection failure anywhere in the cause chain becomes a
 * ConnectionError. fileInfo copies a VFS FileObject's facts into a FileInfo record, and the small
 * map, string and key helpers read Ballerina maps by Java names, treating a null map as one with
 * no fields.
 */
package io.ballerina.stdlib.ftp.util;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.FileType;
import org.apache.commons.vfs2.auth.StaticUserAuthenticator;
import org.apache.commons.vfs2.cache.NullFilesCache;
import org.apache.commons.vfs2.impl.DefaultFileSystemConfigBuilder;
import org.apache.commons.vfs2.impl.DefaultFileSystemManager;
import org.apache.commons.vfs2.provider.ftp.FtpFileProvider;
import org.apache.commons.vfs2.provider.ftp.FtpFileSystemConfigBuilder;
import org.apache.commons.vfs2.provider.ftp.FtpFileType;
import org.apache.commons.vfs2.provider.ftps.FtpsDataChannelProtectionLevel;
import org.apache.commons.vfs2.provider.ftps.FtpsFileProvider;
import org.apache.commons.vfs2.provider.ftps.FtpsFileSystemConfigBuilder;
import org.apache.commons.vfs2.provider.ftps.FtpsMode;
import org.apache.commons.vfs2.provider.sftp.IdentityInfo;
import org.apache.commons.vfs2.provider.sftp.SftpFileProvider;
import org.apache.commons.vfs2.provider.sftp.SftpFileSystemConfigBuilder;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The connection set-up that the client and the listener share: the Commons VFS options and base
 * URL made from a ClientConfiguration or ListenerConfiguration (both use the same field names),
 * the file system manager, a FileInfo for a remote file, and the module's errors.
 */
public final class FtpUtil {

    private FtpUtil() {
    }

    /**
     * A new file system manager with the ftp, ftps and sftp providers and no file cache, so each
     * lookup asks the server again. The caller closes it.
     */
    public static FileSystemManager newFileSystemManager() throws FileSystemException {
        DefaultFileSystemManager manager = new DefaultFileSystemManager();
        manager.addProvider("ftp", new FtpFileProvider());
        manager.addProvider("ftps", new FtpsFileProvider());
        manager.addProvider("sftp", new SftpFileProvider());
        manager.setFilesCache(new NullFilesCache());
        // init comes last, after the providers and the cache are in place.
        manager.init();
        return manager;
    }

    /** The URL of the server's root: scheme, host and port, without credentials or path. */
    public static String baseUrl(BMap config) {
        // The protocol is checked before the host, so an unknown protocol is reported even when
        // the host is missing too.
        String scheme = protocol(config);
        String host = string(config, "host");
        if (host == null || host.isBlank()) {
            throw new IllegalArgumentException("host must not be empty");
        }
        // The port arrives as any Number (a Ballerina int is a Long) and is range-checked as a
        // long before it is used.
        long port = ((Number) config.get(key("port"))).longValue();
        if (port < 1 || port > 65535) {
            throw new IllegalArgumentException("port must be between 1 and 65535, not " + port);
        }
        return scheme + "://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port;
    }

    /** The URL of a remote path: the base URL and the path, which always starts with '/'. */
    public static String url(BMap config, String path) {
        // A relative path gets a leading slash: "in/data" becomes base + "/in/data", while "/in"
        // is appended as it is.
        return baseUrl(config) + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * The VFS options for every connection setting of the configuration. A setting that can't be
     * used throws IllegalArgumentException (see {@link #toError}: an InvalidConfigError).
     */
    public static FileSystemOptions fileSystemOptions(BMap config) {
        FileSystemOptions options = new FileSystemOptions();
        String protocol = protocol(config);
        // map and string return null for a null map, so a configuration without auth simply sets
        // no credentials.
        BMap auth = map(config, "auth");
        BMap credentials = map(auth, "credentials");
        if (credentials != null) {
            DefaultFileSystemConfigBuilder.getInstance().setUserAuthenticator(options,
                    new StaticUserAuthenticator(null, string(credentials, "username"),
                            string(credentials, "password")));
        }
        // Only a boolean true turns this on; a missing field counts as false.
        boolean userDirIsRoot = Boolean.TRUE.equals(config.get(key("userDirIsRoot")));
        // seconds turns a decimal into milliseconds, so connectTimeout 2.5 becomes 2500 ms;
        // without it 30 seconds is used.
        Duration connectTimeout = seconds(config, "connectTimeout", Duration.ofSeconds(30));
        BMap socket = map(config, "socketConfig");
        BMap proxy = map(config, "proxy");
        // The sftp branch returns here, so fileTransferMode and the FTP timeouts below have no
        // effect for sftp.
        if ("sftp".equals(protocol)) {
            sftpOptions(options, config, auth, userDirIsRoot, connectTimeout, socket, proxy);
            return options;
        }
        // The FTPS builder is a subtype of the FTP builder, so the settings below are written once
        // for both protocols.
        FtpFileSystemConfigBuilder ftp = "ftps".equals(protocol) ? FtpsFileSystemConfigBuilder.getInstance()
                : FtpFileSystemConfigBuilder.getInstance();
        ftp.setUserDirIsRoot(options, userDirIsRoot);
        ftp.setPassiveMode(options, true);
        // a download closed before its end: the server's "transfer aborted" answer is no failure
        ftp.setTransferAbortedOkReplyCodes(options, List.of(426));
        ftp.setConnectTimeout(options, connectTimeout);
        // socketConfig may be absent (null map); then the 120 and 60 second defaults apply.
        ftp.setDataTimeout(options, seconds(socket, "ftpDataTimeout", Duration.ofSeconds(120)));
        ftp.setSoTimeout(options, seconds(socket, "ftpSocketTimeout", Duration.ofSeconds(60)));
        String mode = string(config, "fileTransferMode");
        // Only the exact text "ASCII" selects ASCII; a missing or other value gives binary
        // transfers.
        ftp.setFileType(options, "ASCII".equals(mode) ? FtpFileType.ASCII : FtpFileType.BINARY);
        if (proxy != null) {
            // An FTP proxy is either SOCKS or HTTP with no login, so proxy credentials or the
            // STREAM type are rejected as configuration errors.
            if (map(proxy, "auth") != null || "STREAM".equals(string(proxy, "type"))) {
                throw new IllegalArgumentException("an FTP proxy takes no credentials and no STREAM type");
            }
            // SOCKS5 maps to a SOCKS proxy and every other type to HTTP; the port is narrowed to
            // int for the socket address.
            ftp.setProxy(options, new Proxy("SOCKS5".equals(string(proxy, "type")) ? Proxy.Type.SOCKS
                    : Proxy.Type.HTTP, new InetSocketAddress(string(proxy, "host"),
                    (int) ((Number) proxy.get(key("port"))).longValue())));
        }
        // The TLS options are added after the common FTP ones; a missing secureSocket still gets
        // the defaults in ftpsOptions.
        if ("ftps".equals(protocol)) {
            ftpsOptions(options, map(auth, "secureSocket"), string(config, "host"));
        }
        return options;
    }

    private static void sftpOptions(FileSystemOptions options, BMap config, BMap auth, boolean userDirIsRoot,
                                    Duration connectTimeout, BMap socket, BMap proxy) {
        SftpFileSystemConfigBuilder sftp = SftpFileSystemConfigBuilder.getInstance();
        sftp.setUserDirIsRoot(options, userDirIsRoot);
        sftp.setConnectTimeout(options, connectTimeout);
        sftp.setSessionTimeout(options, seconds(socket, "sftpSessionTimeout", Duration.ofSeconds(300)));
        sftp.setDisableDetectExecChannel(options, true);
        BMap privateKey = map(auth, "privateKey");
        if (privateKey != null) {
            // readableFile throws IllegalArgumentException for an absent or unreadable key file,
            // so a wrong key path ends as an InvalidConfigError.
            File keyFile = readableFile(string(privateKey, "path"), "private key");
            String passphrase = string(privateKey, "password");
            // A passphrase is passed as its UTF-8 bytes; without one the key is loaded
            // unencrypted.
            sftp.setIdentityProvider(options, passphrase == null ? new IdentityInfo(keyFile)
                    : new IdentityInfo(keyFile, passphrase.getBytes(StandardCharsets.UTF_8)));
        }
        // join lowercases and swaps underscores for hyphens, so ["PUBLICKEY",
        // "KEYBOARD_INTERACTIVE"] becomes "publickey,keyboard-interactive"; no list gives
        // "publickey,password".
        sftp.setPreferredAuthentications(options, join(auth == null ? null : (BArray) auth.get(
                key("preferredMethods")), "publickey,password", true));
        // Compression names are passed as written, comma-joined; an empty or missing list gives
        // "none".
        sftp.setCompression(options, join((BArray) config.get(key("sftpCompression")), "none", false));
        String knownHosts = string(config, "sftpSshKnownHosts");
        try {
            // Strict host key checking is on only when a known-hosts file is configured, and the
            // file must be readable.
            if (knownHosts != null) {
                sftp.setKnownHosts(options, readableFile(knownHosts, "known hosts"));
                sftp.setStrictHostKeyChecking(options, "yes");
            } else {
                sftp.setStrictHostKeyChecking(options, "no");
            }
        } catch (FileSystemException e) {
            // A FileSystemException from these setters is rethrown as IllegalArgumentException so
            // toError reports it as an InvalidConfigError.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        if (proxy != null) {
            String type = string(proxy, "type");
            // SOCKS5 and STREAM map to their VFS proxy types; any other or missing type means
            // HTTP.
            sftp.setProxyType(options, "SOCKS5".equals(type) ? SftpFileSystemConfigBuilder.PROXY_SOCKS5
                    : "STREAM".equals(type) ? SftpFileSystemConfigBuilder.PROXY_STREAM
                    : SftpFileSystemConfigBuilder.PROXY_HTTP);
            sftp.setProxyHost(options, string(proxy, "host"));
            sftp.setProxyPort(options, (int) ((Number) proxy.get(key("port"))).longValue());
            // A proxy command is set only when one is given.
            if (string(proxy, "command") != null) {
                sftp.setProxyCommand(options, string(proxy, "command"));
            }
            BMap proxyAuth = map(proxy, "auth");
            if (proxyAuth != null) {
                sftp.setProxyUser(options, string(proxyAuth, "username"));
                sftp.setProxyPassword(options, string(proxyAuth, "password"));
            }
        }
    }

    private static void ftpsOptions(FileSystemOptions options, BMap secureSocket, String host) {
        FtpsFileSystemConfigBuilder ftps = FtpsFileSystemConfigBuilder.getInstance();
        // secureSocket may be null; string then gives null, so the mode defaults to EXPLICIT.
        String mode = string(secureSocket, "mode");
        ftps.setFtpsMode(options, "IMPLICIT".equals(mode) ? FtpsMode.IMPLICIT : FtpsMode.EXPLICIT);
        String protection = string(secureSocket, "dataChannelProtection");
        // CLEAR, SAFE and CONFIDENTIAL map to the C, S and E protection levels; a missing or any
        // other value gives P.
        ftps.setDataChannelProtectionLevel(options, protection == null ? FtpsDataChannelProtectionLevel.P
                : switch (protection) {
                    case "CLEAR" -> FtpsDataChannelProtectionLevel.C;
                    case "SAFE" -> FtpsDataChannelProtectionLevel.S;
                    case "CONFIDENTIAL" -> FtpsDataChannelProtectionLevel.E;
                    default -> FtpsDataChannelProtectionLevel.P;
                });
        try {
            BMap key = map(secureSocket, "key");
            if (key != null) {
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // A key without a password fails here with NullPointerException, which the catch
                // below turns into an InvalidConfigError.
                char[] password = string(key, "password").toCharArray();
                // KeyStore.getInstance(File, char[]) detects the keystore type from the file's
                // content.
                keys.init(KeyStore.getInstance(readableFile(string(key, "path"), "keystore"), password), password);
                // Only the first key manager the factory gives is used.
                ftps.setKeyManager(options, keys.getKeyManagers()[0]);
            }
            // cert is either a map naming a truststore file with its password, or a string naming
            // a file of X.509 certificates.
            Object cert = secureSocket == null ? null : secureSocket.get(key("cert"));
            KeyStore trusted = null;
            if (cert instanceof BMap) {
                trusted = KeyStore.getInstance(readableFile(string((BMap) cert, "path"), "truststore"),
                        string((BMap) cert, "password").toCharArray());
            } else if (cert instanceof BString) {
                // A new keystore must be loaded (here empty) before entries can be added to it.
                trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                try (InputStream in = Files.newInputStream(readableFile(((BString) cert).getValue(),
                        "certificate").toPath())) {
                    int i = 0;
                    for (Certificate c : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                        // Each certificate in the file becomes an entry with alias "cert0",
                        // "cert1" and so on.
                        trusted.setCertificateEntry("cert" + i++, c);
                    }
                }
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // When no cert is configured, trusted is null and the factory uses the platform's
            // default trust store.
            trust.init(trusted);
            // Host name checking is on unless verifyHostName is explicitly false, including when
            // there is no secureSocket at all.
            boolean verifyHostName = secureSocket == null || !Boolean.FALSE.equals(
                    secureSocket.get(key("verifyHostName")));
            ftps.setTrustManager(options, new HostTrustManager((X509TrustManager) trust.getTrustManagers()[0],
                    verifyHostName ? host : null));
        } catch (IllegalArgumentException e) {
            // A configuration error raised above passes through as it is, keeping its own message.
            throw e;
        } catch (Exception e) {
            // Keystore, certificate and I/O failures are wrapped so they too become
            // InvalidConfigError.
            throw new IllegalArgumentException("the secure socket stores can't be read: " + e.getMessage(), e);
        }
    }

    /**
     * A FileInfo record for a remote file: the VFS file object's name, type, content and access
     * facts, each under the field that mirrors it.
     */
    public static BMap fileInfo(FileObject file) throws FileSystemException {
        BMap info = ballerina.ftp._2.creators.records.createRecordValue("FileInfo");
        boolean isFile = file.isFile();
        put(info, "path", file.getName().getPath());
        // A folder or missing file gets size 0, since only a file's content is asked for its size.
        put(info, "size", isFile ? file.getContent().getSize() : 0L);
        // A file that does not exist (IMAGINARY) gets timestamp 0 instead of asking the server for
        // content.
        put(info, "lastModifiedTimestamp", file.getType() == FileType.IMAGINARY ? 0L
                : file.getContent().getLastModifiedTime());
        put(info, "name", file.getName().getBaseName());
        put(info, "isFolder", file.isFolder());
        put(info, "isFile", isFile);
        put(info, "pathDecoded", file.getName().getPathDecoded());
        put(info, "extension", file.getName().getExtension());
        put(info, "publicURIString", file.getPublicURIString());
        put(info, "fileType", file.getType().getName());
        put(info, "isAttached", file.isAttached());
        put(info, "isContentOpen", file.isContentOpen());
        put(info, "isExecutable", file.isExecutable());
        put(info, "isHidden", file.isHidden());
        put(info, "isReadable", file.isReadable());
        put(info, "isWritable", file.isWriteable());
        // The depth is widened to long because a Ballerina int is a Java long.
        put(info, "depth", (long) file.getName().getDepth());
        put(info, "scheme", file.getName().getScheme());
        put(info, "uri", file.getName().getURI());
        put(info, "rootURI", file.getName().getRootURI());
        put(info, "friendlyURI", file.getName().getFriendlyURI());
        return info;
    }

    /** The module's error of the given name ("ConnectionError", "FileNotFoundError", ...). */
    public static BError createError(String errorType, String message, Throwable cause) {
        // A cause that is already a Ballerina error is kept as it is; any other Throwable is
        // wrapped as an Error carrying its joined chain of messages.
        BError causeError = cause == null ? null : cause instanceof BError ? (BError) cause
                : ballerina.ftp._2.creators.errors.createErrorValue("Error",
                        StringUtils.fromString(String.valueOf(rootMessage(cause))), null, null);
        return ballerina.ftp._2.creators.errors.createErrorValue(errorType, StringUtils.fromString(message),
                causeError, null);
    }

    /**
     * The module's error for a failure while doing {@code action}: a rejected setting is an
     * InvalidConfigError; a server that can't be reached, a failed handshake or a refused login
     * is a ConnectionError; anything else is an Error. The message is the action and the cause's.
     */
    public static BError toError(Throwable e, String action) {
        if (e instanceof BError) {
            // A Ballerina error is returned unchanged, without the action prefix.
            return (BError) e;
        }
        // For example, action "Failed to connect to the server" and a ConnectException "Connection
        // refused" give "Failed to connect to the server: Connection refused".
        String message = action + ": " + rootMessage(e);
        if (e instanceof IllegalArgumentException) {
            return createError("InvalidConfigError", message, e);
        }
        return createError(isConnectionFailure(e) ? "ConnectionError" : "Error", message, e);
    }

    /** True when e or a cause of it says the server could not be reached or refused the login. */
    public static boolean isConnectionFailure(Throwable e) {
        // The whole cause chain is searched, so a connection failure wrapped in a
        // FileSystemException is still found.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ConnectException || t instanceof UnknownHostException
                    || t instanceof NoRouteToHostException || t instanceof SocketTimeoutException
                    || t instanceof SSLException || t instanceof com.jcraft.jsch.JSchException) {
                return true;
            }
            if (t instanceof FileSystemException) {
                String code = ((FileSystemException) t).getCode();
                // Commons VFS marks failed connects and logins by error codes with these endings.
                if (code != null && (code.endsWith("connect.error") || code.endsWith("login.error"))) {
                    return true;
                }
            }
            // An exception that is its own cause ends the walk.
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }

    private static String rootMessage(Throwable e) {
        StringBuilder message = new StringBuilder();
        // Distinct messages down the chain are joined with ": ", skipping any already contained,
        // until the text reaches 400 characters: "read failed" caused by "Connection reset" gives
        // "read failed: Connection reset".
        for (Throwable t = e; t != null && message.length() < 400; t = t.getCause() == t ? null : t.getCause()) {
            String m = t.getMessage();
            if (m != null && !m.isBlank() && message.indexOf(m) < 0) {
                message.append(message.length() == 0 ? "" : ": ").append(m);
            }
        }
        // With no usable message anywhere, the class name stands in, such as
        // "NullPointerException".
        return message.length() == 0 ? e.getClass().getSimpleName() : message.toString();
    }

    private static String protocol(BMap config) {
        String protocol = string(config, "protocol");
        // The comparison is case-sensitive, so "FTP" is rejected.
        if (protocol == null || !(protocol.equals("ftp") || protocol.equals("ftps") || protocol.equals("sftp"))) {
            throw new IllegalArgumentException("protocol must be ftp, ftps or sftp, not " + protocol);
        }
        return protocol;
    }

    private static String join(BArray values, String otherwise, boolean lowerCase) {
        if (values == null || values.size() == 0) {
            return otherwise;
        }
        List<String> names = new ArrayList<>();
        for (Object value : values.getValues()) {
            String name = value.toString();
            names.add(lowerCase ? name.toLowerCase(Locale.ROOT).replace('_', '-') : name);
        }
        return String.join(",", names);
    }

    private static File readableFile(String path, String what) {
        // The path must name an existing, readable regular file; a folder or a null path is
        // rejected.
        if (path == null || !Files.isReadable(Path.of(path)) || !Files.isRegularFile(Path.of(path))) {
            throw new IllegalArgumentException("the " + what + " file " + path + " can't be read");
        }
        return new File(path);
    }

    private static Duration seconds(BMap map, String name, Duration otherwise) {
        Object value = map == null ? null : map.get(key(name));
        if (value == null) {
            return otherwise;
        }
        // A decimal or any other number is read as seconds, fractions included.
        double seconds = value instanceof DecimalValue ? ((DecimalValue) value).value().doubleValue()
                : ((Number) value).doubleValue();
        if (seconds < 0) {
            throw new IllegalArgumentException(name + " must not be negative");
        }
        // Milliseconds are truncated: 0.0015 seconds gives 1 ms.
        return Duration.ofMillis((long) (seconds * 1000));
    }

    static BMap map(BMap map, String name) {
        Object value = map == null ? null : map.get(key(name));
        return value instanceof BMap ? (BMap) value : null;
    }

    static String string(BMap map, String name) {
        Object value = map == null ? null : map.get(key(name));
        // A BString gives its Java string; any other value its toString.
        return value == null ? null : value instanceof BString ? ((BString) value).getValue() : value.toString();
    }

    private static void put(BMap record, String name, Object value) {
        // Java strings are converted to BString before being stored; other values go in as they
        // are.
        record.put(key(name), value instanceof String ? StringUtils.fromString((String) value) : value);
    }

    private static BString key(String name) {
        return StringUtils.fromString(name);
    }

    /**
     * Trusts what the delegate trusts, and when a host is given also checks that the server's
     * certificate names it (a DNS or IP subject alternative name, or else the common name).
     */
    private static final class HostTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;
        /**
         * A null host turns off the name check, leaving only the delegate's chain check.
         */
        private final String host;

        HostTrustManager(X509TrustManager delegate, String host) {
            this.delegate = delegate;
            this.host = host;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The chain is checked first, so a certificate that isn't trusted fails before its
            // names are looked at.
            delegate.checkServerTrusted(chain, authType);
            if (host == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            // chain[0] is the server's own certificate.
            Collection<List<?>> alternatives = chain[0].getSubjectAlternativeNames();
            if (alternatives != null) {
                for (List<?> name : alternatives) {
                    // GeneralName types 2 and 7 are the DNS name and IP address entries.
                    if ((Integer) name.get(0) == 2 || (Integer) name.get(0) == 7) {
                        names.add(name.get(1).toString());
                    }
                }
            } else {
                // The common name is used only when the certificate has no subject alternative
                // names at all.
                for (String part : chain[0].getSubjectX500Principal().getName().split(",")) {
                    if (part.startsWith("CN=")) {
                        names.add(part.substring(3));
                    }
                }
            }
            for (String name : names) {
                // A wildcard covers exactly one label: "*.example.com" matches "ftp.example.com"
                // (first dot at 3, and 15 - 13 + 1 = 3) but not "a.b.example.com" (first dot at
                // 1).
                if (name.equalsIgnoreCase(host) || name.startsWith("*.")
                        && host.toLowerCase(Locale.ROOT).endsWith(name.substring(1).toLowerCase(Locale.ROOT))
                        && host.indexOf('.') == host.length() - name.length() + 1) {
                    return;
                }
            }
            // The message lists the names found, so a mismatch can be seen from the error.
            throw new CertificateException("the server's certificate does not name " + host + " (it names "
                    + names + ")");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }
}
