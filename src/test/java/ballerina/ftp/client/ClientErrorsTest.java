/*
 * Drives the client into each failure and checks which error type it reports: bad settings,
 * unreachable or refusing servers, and operations on paths that are missing or already exist. A
 * failed connection surfaces as a BError thrown while the client is created, which connect catches
 * and returns.
 */
package ballerina.ftp.client;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import static ballerina.ftp.client.Clients.SERVERS;
import static ballerina.ftp.client.Clients.assertError;
import static ballerina.ftp.client.Clients.call;
import static ballerina.ftp.client.Clients.client;
import static ballerina.ftp.client.Clients.config;
import static ballerina.ftp.client.Clients.key;
import static ballerina.ftp.client.Clients.ok;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** The error paths: rejected settings, servers that can't be reached or refuse, missing and existing paths. */
class ClientErrorsTest {

    @Test
    void rejectedSettingsAreInvalidConfigErrors() {
        MapValue port = config("FTP");
        // Port 0 counts as a bad setting, not as a failed connection.
        port.put(key("port"), 0L);
        assertError("InvalidConfigError", connect(port));
        MapValue privateKey = config("SFTP-KEY");
        ((BMap) ((BMap) privateKey.get(key("auth"))).get(key("privateKey"))).put(key("path"), key("/no/such/key"));
        assertError("InvalidConfigError", connect(privateKey));
    }

    @Test
    void unreachableOrRefusingServersAreConnectionErrors() throws IOException {
        MapValue closedPort = config("FTP");
        // Binds a free port and closes it again, so nothing listens there and the connection is
        // refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort.put(key("port"), (long) socket.getLocalPort());
        }
        assertError("ConnectionError", connect(closedPort));
        for (String server : new String[]{"FTP", "SFTP"}) {
            MapValue wrongPassword = config(server);
            ((BMap) ((BMap) wrongPassword.get(key("auth"))).get(key("credentials"))).put(key("password"), key("x"));
            assertError("ConnectionError", connect(wrongPassword));
        }
        MapValue hostName = config("FTPS-EXPLICIT");
        ((BMap) ((BMap) hostName.get(key("auth"))).get(key("secureSocket"))).put(key("verifyHostName"), true);
        assertError("ConnectionError", connect(hostName));
        MapValue unknownHost = config("SFTP");
        // An empty known hosts file holds no key for the server, so the SFTP connection is
        // refused. createFile fails if the file already exists.
        Path knownHosts = Files.createFile(SERVERS.base.resolve("known_hosts"));
        unknownHost.put(key("sftpSshKnownHosts"), key(knownHosts.toString()));
        assertError("ConnectionError", connect(unknownHost));
    }

    @Test
    void missingAndExistingPaths() {
        BObject client = client(config("FTP"));
        // Every read or query on a missing path, size and isDirectory included, must give
        // FileNotFoundError.
        for (String method : new String[]{"getBytes", "getText", "get", "getBytesAsStream", "delete", "rmdir", "size",
                "list", "isDirectory"}) {
            assertError("FileNotFoundError", call(client, method, "/errors/none"));
        }
        assertError("FileNotFoundError", call(client, "rename", "/errors/none", "/errors/other"));
        ok(client, "mkdir", "/errors/dir");
        ok(client, "putText", "/errors/dir/a.txt", "a");
        assertError("FileAlreadyExistsError", call(client, "mkdir", "/errors/dir"));
        // rename and copy onto an existing folder both fail, whereas move in ClientFilesTest puts
        // the file inside the folder.
        assertError("FileAlreadyExistsError", call(client, "rename", "/errors/dir/a.txt", "/errors/dir"));
        assertError("FileAlreadyExistsError", call(client, "copy", "/errors/dir/a.txt", "/errors/dir"));
        ok(client, "close");
    }

    private static Object connect(MapValue config) {
        return assertThrows(BError.class, () -> client(config));
    }
}
