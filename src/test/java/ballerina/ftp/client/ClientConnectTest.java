/*
 * Connects to the local test servers with each protocol and login, and proves each connection by
 * writing a file over it and reading it back. The settings test sends FTP and SFTP through a small
 * in-process HTTP CONNECT proxy. Its tunnel threads record each target they open in a shared list,
 * which the test thread checks once both clients have closed.
 */
package ballerina.ftp.client;

import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import example.LocalServers;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static ballerina.ftp.client.Clients.SERVERS;
import static ballerina.ftp.client.Clients.client;
import static ballerina.ftp.client.Clients.config;
import static ballerina.ftp.client.Clients.key;
import static ballerina.ftp.client.Clients.ok;
import static ballerina.ftp.client.Clients.record;
import static ballerina.ftp.client.Clients.strings;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Connect: each server and way of logging in, proved by a file written and read back over it. */
class ClientConnectTest {

    @ParameterizedTest
    @ValueSource(strings = {"FTP", "FTPS-EXPLICIT", "FTPS-IMPLICIT", "SFTP", "SFTP-KEY"})
    void connectsAndTransfers(String server) {
        BObject client = client(config(server));
        // Each server gets its own file name, so one parameterized run never reads a file another
        // run wrote.
        String path = "/connect/" + server + ".txt";
        assertNull(ok(client, "putText", path, "over " + server));
        assertEquals("over " + server, ok(client, "getText", path));
        assertNull(ok(client, "close"));
    }

    /**
     * The other connection settings: FTP and SFTP through an HTTP proxy (SFTP's with credentials),
     * ASCII transfers, socket timeouts, the user's folder as root, SFTP compression and a known
     * hosts file that holds the server's key, and FTPS checking the host name its certificate names.
     */
    @Test
    void connectsWithTheOtherSettings() throws Exception {
        // Tunnel threads add to this list while the test thread reads it, so it must be a
        // concurrent list.
        List<String> proxied = new CopyOnWriteArrayList<>();
        int proxyPort = httpProxy(proxied);
        for (String server : new String[]{"FTP", "SFTP"}) {
            MapValue config = config(server);
            MapValue proxy = record("ProxyConfiguration", "host", LocalServers.HOST, "port", (long) proxyPort,
                    "type", "HTTP");
            // Only the SFTP pass sends proxy credentials. Only its CONNECT entry ends in " with
            // credentials", and the FTP entry must match the bare form checked below.
            if (server.equals("SFTP")) {
                proxy.put(key("auth"), record("ProxyCredentials", "username", "proxy", "password", "secret"));
                config.put(key("sftpCompression"), strings("zlib", "none"));
                config.put(key("sftpSshKnownHosts"), key(knownHosts().toString()));
            }
            config.put(key("proxy"), proxy);
            config.put(key("userDirIsRoot"), true);
            config.put(key("fileTransferMode"), key("ASCII"));
            config.put(key("socketConfig"), record("SocketConfig", "ftpDataTimeout", new DecimalValue("5"),
                    "ftpSocketTimeout", new DecimalValue("5"), "sftpSessionTimeout", new DecimalValue("5")));
            BObject client = client(config);
            ok(client, "putText", "/settings.txt", server);
            assertEquals(server, ok(client, "getText", "/settings.txt"));
            ok(client, "close");
        }
        assertTrue(proxied.contains("CONNECT " + LocalServers.HOST + ":" + SERVERS.ftpPort));
        assertTrue(proxied.contains("CONNECT " + LocalServers.HOST + ":" + SERVERS.sftpPort + " with credentials"));

        MapValue ftps = config("FTPS-EXPLICIT");
        // With the host given as localhost, name verification passes. ClientErrorsTest shows the
        // same check failing when the config's own host is kept.
        ftps.put(key("host"), key("localhost"));
        ((MapValue) ((MapValue) ftps.get(key("auth"))).get(key("secureSocket"))).put(key("verifyHostName"), true);
        ok(client(ftps), "close");
    }

    /** A known hosts file holding the key the SFTP server shows. */
    private static Path knownHosts() throws Exception {
        // StrictHostKeyChecking is off because no known hosts file exists yet; this session only
        // reads the key the server offers.
        Session session = new JSch().getSession(LocalServers.USER, LocalServers.HOST, SERVERS.sftpPort);
        session.setPassword(LocalServers.PASSWORD);
        session.setConfig("StrictHostKeyChecking", "no");
        session.connect();
        HostKey hostKey = session.getHostKey();
        session.disconnect();
        // Writes one line in OpenSSH form, where a non-default port puts the host in brackets,
        // followed by the key type and the base64 key. The port in the file name keeps it apart
        // from the empty known_hosts file ClientErrorsTest creates.
        return Files.writeString(SERVERS.base.resolve("known_hosts_" + SERVERS.sftpPort), "[" + LocalServers.HOST
                + "]:" + SERVERS.sftpPort + " " + hostKey.getType() + " " + hostKey.getKey() + "\n");
    }

    /** A bare HTTP CONNECT proxy on 127.0.0.1 that notes each tunnel it opens. */
    private static int httpProxy(List<String> tunnels) throws IOException {
        // Port 0 lets the system pick a free port, which is returned for the client's proxy
        // setting; the socket listens only on the test host's address.
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getByName(LocalServers.HOST));
        Thread acceptor = new Thread(() -> {
            // Accepts until accept throws, and then the thread ends. Each connection gets its own
            // tunnel thread, so both clients can be proxied.
            while (true) {
                try {
                    Socket in = proxy.accept();
                    Thread tunnel = new Thread(() -> tunnel(in, tunnels));
                    tunnel.setDaemon(true);
                    tunnel.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return proxy.getLocalPort();
    }

    private static void tunnel(Socket in, List<String> tunnels) {
        try (in) {
            InputStream request = in.getInputStream();
            StringBuilder head = new StringBuilder();
            // Reads one byte at a time up to the blank line that ends the headers, so no tunnel
            // bytes are consumed here.
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) request.read());
            }
            String[] target = head.toString().split(" ")[1].split(":");
            // Credentials are noted only by the presence of a Proxy-Authorization header; their
            // value is never checked.
            tunnels.add("CONNECT " + target[0] + ":" + target[1]
                    + (head.toString().contains("Proxy-Authorization") ? " with credentials" : ""));
            try (Socket out = new Socket(target[0], Integer.parseInt(target[1]))) {
                // The 200 reply must go out before any bytes are relayed, because the client waits
                // for it before it starts its own protocol.
                in.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                // Copies server to client on a second thread, then half-closes the client socket
                // so the client sees the end of the server's data.
                Thread back = new Thread(() -> {
                    try {
                        out.getInputStream().transferTo(in.getOutputStream());
                        in.shutdownOutput();
                    } catch (IOException ignored) {
                        // the other side closed the tunnel
                    }
                });
                back.setDaemon(true);
                back.start();
                // Copies client to server until the client stops sending, then half-closes the
                // server side. The join makes both directions finish before try-with-resources
                // closes the sockets.
                request.transferTo(out.getOutputStream());
                out.shutdownOutput();
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
            // the other side closed the tunnel
        }
    }
}
