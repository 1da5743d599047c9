/*
 * Runs one folder-and-file workflow against a plain FTP, an implicit TLS and an SFTP server. It
 * creates, copies, renames, moves and lists with file details, then deletes everything it made.
 * Each step works on paths the earlier steps made, so the order of the calls matters.
 */
package ballerina.ftp.client;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.util.Map;
import java.util.TreeMap;

import static ballerina.ftp.client.Clients.call;
import static ballerina.ftp.client.Clients.client;
import static ballerina.ftp.client.Clients.config;
import static ballerina.ftp.client.Clients.key;
import static ballerina.ftp.client.Clients.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Folders and files, on each protocol's server. */
class ClientFilesTest {

    @ParameterizedTest
    @ValueSource(strings = {"FTP", "FTPS-IMPLICIT", "SFTP"})
    void managesFoldersAndFiles(String server) {
        BObject client = client(config(server));
        ok(client, "mkdir", "/files/in");
        ok(client, "putText", "/files/in/a.txt", "12345");
        assertEquals(true, ok(client, "isDirectory", "/files/in"));
        assertEquals(false, ok(client, "isDirectory", "/files/in/a.txt"));
        // "12345" is five bytes, so the size must be 5.
        assertEquals(5L, ok(client, "size", "/files/in/a.txt"));

        ok(client, "copy", "/files/in/a.txt", "/files/in/b.txt");
        ok(client, "rename", "/files/in/b.txt", "/files/in/c.txt");
        ok(client, "mkdir", "/files/out");
        // move takes a folder as its target and puts c.txt inside it, as the later read of
        // /files/out/c.txt shows.
        ok(client, "move", "/files/in/c.txt", "/files/out");
        // Copying a folder copies its contents too, which gives /files/out/copied/a.txt.
        ok(client, "copy", "/files/in", "/files/out/copied");
        assertEquals("12345", ok(client, "getText", "/files/out/c.txt"));
        assertEquals("12345", ok(client, "getText", "/files/out/copied/a.txt"));

        // A TreeMap sorts the entries by name, so the check does not depend on the order in which
        // the server lists them.
        Map<String, BMap> entries = new TreeMap<>();
        for (Object info : ((BArray) ok(client, "list", "/files/out")).getValues()) {
            entries.put(((BMap) info).get(key("name")).toString(), (BMap) info);
        }
        assertEquals("[c.txt, copied]", entries.keySet().toString());
        BMap file = entries.get("c.txt");
        assertEquals("/files/out/c.txt", file.get(key("path")).toString());
        assertEquals(5L, file.get(key("size")));
        assertEquals(true, file.get(key("isFile")));
        assertEquals("txt", file.get(key("extension")).toString());
        assertEquals("file", file.get(key("fileType")).toString());
        assertEquals(true, entries.get("copied").get(key("isFolder")));
        // These fields vary with server and time, so only their presence is checked.
        for (String field : new String[]{"lastModifiedTimestamp", "pathDecoded", "publicURIString", "isAttached",
                "isContentOpen", "isExecutable", "isHidden", "isReadable", "isWritable", "depth", "scheme", "uri",
                "rootURI", "friendlyURI"}) {
            assertNotNull(file.get(key(field)), field);
        }

        ok(client, "delete", "/files/out/c.txt");
        assertEquals(false, ok(client, "exists", "/files/out/c.txt"));
        // rmdir must remove folders that still hold files: /files/out keeps copied/a.txt and
        // /files/in keeps a.txt.
        ok(client, "rmdir", "/files/out");
        ok(client, "rmdir", "/files/in");
        assertEquals(false, ok(client, "exists", "/files/out"));
        assertEquals(false, ok(client, "exists", "/files/in"));
        assertNull(call(client, "close"));
    }
}
