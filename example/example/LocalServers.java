/*
 * Starts three FtpServer instances (plain FTP, explicit FTPS and implicit FTPS) and one SSHD SFTP
 * server on the loopback address, each on an OS-chosen port and rooted in its own subfolder of one
 * temporary folder. The constructor makes the folders first, then a PKCS12 keystore and truststore
 * with keytool, which the FTPS listeners read when they are built. It then writes a client RSA
 * key, whose public half the SFTP key authenticator compares against. Every server accepts the one
 * fixed user and password. The plain FTP server alone can be stopped and restarted on its first
 * port, guarded by a shared flag that a connect hook reads.
 */
package example;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.config.keys.PublicKeyEntryResolver;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PublicKey;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/** Local FTP, FTPS and SFTP servers on 127.0.0.1 over temporary folders, that the example and the tests talk to. */
public final class LocalServers {

    public static final String HOST = "127.0.0.1";
    public static final String USER = "ftpuser";
    public static final String PASSWORD = "ftppass";
    /** Passphrase of the client's private key file. */
    public static final String PASSPHRASE = "keypass";
    /** Password of the FTPS keystore and truststore. */
    public static final String STORE_PASSWORD = "storepass";

    /**
     * Everything the class writes lives under this folder, including hostkey.ser, server.cer and
     * id_rsa.pub, so deleting it in stop() removes them all.
     */
    public final Path base;
    public final Path ftpRoot;
    public final Path ftpsExplicitRoot;
    public final Path ftpsImplicitRoot;
    public final Path sftpRoot;
    /** The FTPS servers' key (PKCS12) and a truststore (PKCS12) holding its certificate. */
    public final Path keyStore;
    public final Path trustStore;
    /** The client's RSA private key (OpenSSL PEM, encrypted with {@link #PASSPHRASE}) that the SFTP server accepts. */
    public final Path privateKey;
    /**
     * These are read back after each server starts, because the servers bind port 0; startFtp()
     * binds ftpPort again.
     */
    public final int ftpPort;
    public final int ftpsExplicitPort;
    public final int ftpsImplicitPort;
    public final int sftpPort;

    /**
     * Not final, because startFtp() replaces it with a new server.
     */
    private FtpServer ftp;
    /**
     * Set while the plain FTP server stops. Its stop() closes the connections it has, then waits for all of them to
     * end, so one that it accepts meanwhile (a listener's poll) is closed at once, or the stop never returns.
     */
    private volatile boolean stopping;
    private final FtpServer ftpsExplicit;
    private final FtpServer ftpsImplicit;
    private final SshServer sftp;

    private LocalServers() throws Exception {
        base = Files.createTempDirectory("local-servers");
        ftpRoot = Files.createDirectory(base.resolve("ftp"));
        ftpsExplicitRoot = Files.createDirectory(base.resolve("ftps-explicit"));
        ftpsImplicitRoot = Files.createDirectory(base.resolve("ftps-implicit"));
        sftpRoot = Files.createDirectory(base.resolve("sftp"));
        keyStore = base.resolve("server.p12");
        trustStore = base.resolve("trust.p12");
        privateKey = base.resolve("id_rsa");
        // Must run before the FTPS servers are built, because their SSL configuration reads the
        // keyStore file.
        makeStores();

        // Port 0 lets the OS pick a free port; port() then reads the port actually bound.
        ftp = ftpServer(ftpRoot, 0, false, false);
        ftpPort = port(ftp);
        ftpsExplicit = ftpServer(ftpsExplicitRoot, 0, true, false);
        ftpsExplicitPort = port(ftpsExplicit);
        ftpsImplicit = ftpServer(ftpsImplicitRoot, 0, true, true);
        ftpsImplicitPort = port(ftpsImplicit);

        sftp = SshServer.setUpDefaultServer();
        sftp.setHost(HOST);
        sftp.setPort(0);
        // The host key is generated and kept in hostkey.ser under base.
        sftp.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(base.resolve("hostkey.ser")));
        // Every SFTP session sees sftpRoot as its file system root.
        sftp.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot));
        sftp.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sftp.setPasswordAuthenticator((user, password, session) -> USER.equals(user) && PASSWORD.equals(password));
        // Writes privateKey as a side effect; the lambda below captures the returned public key.
        PublicKey clientKey = makeClientKey();
        sftp.setPublickeyAuthenticator((user, key, session) ->
                USER.equals(user) && KeyUtils.compareKeys(clientKey, key));
        sftp.start();
        sftpPort = sftp.getPort();
    }

    /** Starts all servers, each over its own folder under a new temporary folder. */
    public static LocalServers start() {
        try {
            return new LocalServers();
        } catch (Exception e) {
            throw new IllegalStateException("local servers did not start: " + e, e);
        }
    }

    /** Stops all servers and deletes the temporary folder. */
    public void stop() {
        ftp.stop();
        ftpsExplicit.stop();
        ftpsImplicit.stop();
        try {
            // SFTP sessions are closed immediately; an IOException here or from walking the tree
            // is wrapped.
            sftp.stop(true);
            try (Stream<Path> files = Files.walk(base)) {
                // Reverse path order puts children before their parents, for example
                // base/ftp/a.txt, then base/ftp, then base, so each folder is already empty when
                // it is deleted; failed deletes are ignored.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the plain FTP server; {@link #startFtp()} starts it again on the same port and folder. */
    public void stopFtp() {
        // Set before stop() so the connect hook disconnects any connection accepted while the
        // server shuts down.
        stopping = true;
        ftp.stop();
    }

    public void startFtp() {
        // Cleared first, or the new server would disconnect every client at once.
        stopping = false;
        try {
            // Binding ftpPort again needs that port to be free; if it is not, start fails and the
            // failure is wrapped.
            ftp = ftpServer(ftpRoot, ftpPort, false, false);
        } catch (Exception e) {
            throw new IllegalStateException("FTP server did not start again: " + e, e);
        }
    }

    /**
     * Builds one listener, an in-memory user manager holding the single user, and the connect
     * hook, then starts the server; with port 0 the OS picks the port.
     */
    private FtpServer ftpServer(Path root, int port, boolean ssl, boolean implicit) throws Exception {
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(port);
        if (ssl) {
            SslConfigurationFactory tls = new SslConfigurationFactory();
            tls.setKeystoreFile(keyStore.toFile());
            tls.setKeystoreType("PKCS12");
            tls.setKeystorePassword(STORE_PASSWORD);
            tls.setKeyPassword(STORE_PASSWORD);
            listener.setSslConfiguration(tls.createSslConfiguration());
            // true means TLS from the first byte; false means the session begins in plain text and
            // the client upgrades it with AUTH TLS.
            listener.setImplicitSsl(implicit);
        }
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASSWORD);
        user.setHomeDirectory(root.toString());
        // Grants the user write access below the home folder.
        user.setAuthorities(List.<Authority>of(new WritePermission()));
        FtpServerFactory factory = new FtpServerFactory();
        // No properties file is set, so the manager starts empty and save(user) adds the one user.
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        factory.getUserManager().save(user);
        factory.addListener("default", listener.createListener());
        // Every FTP server built here gets this hook, and all of them read the same stopping
        // field.
        factory.getFtplets().put("stopping", new DefaultFtplet() {
            @Override
            public FtpletResult onConnect(FtpSession session) {
                // DISCONNECT closes the new connection before any command is handled.
                return stopping ? FtpletResult.DISCONNECT : FtpletResult.DEFAULT;
            }
        });
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    private static int port(FtpServer server) {
        // The FtpServer interface exposes no listeners, so the cast is needed; "default" must
        // match the name given in ftpServer().
        return ((DefaultFtpServer) server).getListener("default").getPort();
    }

    /** A self-signed key for localhost, and a truststore holding its certificate, made with the JDK's keytool. */
    private void makeStores() throws Exception {
        Path cert = base.resolve("server.cer");
        // The key password equals the store password because the SSL factory is given the same
        // value for both; the certificate is valid for two days.
        keytool("-genkeypair", "-alias", "ftp", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.toString(),
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool("-exportcert", "-alias", "ftp", "-keystore", keyStore.toString(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-file", cert.toString());
        // -noprompt stops keytool from waiting for the user to confirm the import.
        keytool("-importcert", "-noprompt", "-alias", "ftp", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trustStore.toString(), "-storepass", STORE_PASSWORD);
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        // Uses the keytool of the JDK that runs this code.
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reads all output before waitFor() so a full pipe cannot block keytool; stderr is merged
        // in so the error text reaches the exception.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + output);
        }
    }

    /** Writes a new client RSA key pair (private key with {@link #PASSPHRASE}) and returns its public key. */
    private PublicKey makeClientKey() throws Exception {
        // Generates a 2048-bit RSA pair with JSch.
        KeyPair pair = KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 2048);
        Path publicKey = base.resolve("id_rsa.pub");
        pair.writePrivateKey(privateKey.toString(), PASSPHRASE.getBytes(StandardCharsets.UTF_8));
        // Writes the public key as one OpenSSH line, with USER as its comment.
        pair.writePublicKey(publicKey.toString(), USER);
        pair.dispose();
        String line = Files.readString(publicKey).trim();
        // Parses that line into a PublicKey; with the FAILING resolver, an unsupported key type
        // raises an error.
        return PublicKeyEntry.parsePublicKeyEntry(line).resolvePublicKey(null, null, PublicKeyEntryResolver.FAILING);
    }
}
