/*
 * Writes and reads files over FTP, explicit FTPS and SFTP, checking that every read method returns
 * exactly what was written. The read test uses a file that spans several stream chunks. It also
 * closes streams after one chunk, then reads again to show the client still works. The write test
 * covers each put form and write mode, and checks what landed on the server by reading it back as
 * text.
 */
package ballerina.ftp.client;

import io.ballerina.runtime.api.types.PredefinedTypes;
import ballerina.lang_0046stream._0.stream;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.XmlValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static ballerina.ftp.client.Clients.STRAND;
import static ballerina.ftp.client.Clients.call;
import static ballerina.ftp.client.Clients.client;
import static ballerina.ftp.client.Clients.config;
import static ballerina.ftp.client.Clients.drain;
import static ballerina.ftp.client.Clients.key;
import static ballerina.ftp.client.Clients.ok;
import static ballerina.ftp.client.Clients.record;
import static ballerina.ftp.client.Clients.strings;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Read and write, on each protocol's server. */
class ClientReadWriteTest {

    /** A file of several stream chunks comes back whole from getBytes, getText, get and getBytesAsStream. */
    @ParameterizedTest
    @ValueSource(strings = {"FTP", "FTPS-EXPLICIT", "SFTP"})
    void reads(String server) {
        BObject client = client(config(server));
        // Each line is 13 bytes, so 2000 lines make 26000 bytes.
        String text = "line of text\n".repeat(2000);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        assertNull(ok(client, "putBytes", "/read/big.txt", new ArrayValueImpl(bytes)));
        assertArrayEquals(bytes, ((ArrayValueImpl) ok(client, "getBytes", "/read/big.txt")).getBytes());
        assertEquals(text, ok(client, "getText", "/read/big.txt"));
        assertArrayEquals(bytes, drain(ok(client, "get", "/read/big.txt")));
        assertArrayEquals(bytes, drain(ok(client, "getBytesAsStream", "/read/big.txt")));
        for (String method : new String[]{"get", "getBytesAsStream"}) {
            // Takes one chunk and closes the stream before its end; the getText below shows the
            // client is still usable afterwards.
            StreamValue partial = (StreamValue) ok(client, method, "/read/big.txt");
            assertInstanceOf(BMap.class, stream.next(STRAND, partial));
            assertNull(stream.close(STRAND, partial));
        }
        assertEquals(text, ok(client, "getText", "/read/big.txt"));
        ok(client, "close");
    }

    /** Closing the client closes a content stream opened through it and not read to its end. */
    @Test
    void closeEndsOpenContentStreams() {
        BObject client = client(config("FTP"));
        // 20000 zero bytes, so after one next call there is still data unread when close runs.
        ok(client, "putBytes", "/read/open.txt", new ArrayValueImpl(new byte[20000]));
        StreamValue open = (StreamValue) ok(client, "getBytesAsStream", "/read/open.txt");
        assertInstanceOf(BMap.class, stream.next(STRAND, open));
        assertNull(call(client, "close"));
        // After close, next gives nil rather than more data or an error.
        assertNull(stream.next(STRAND, open));
    }

    /** put of text, xml, json and a stream, ZIP, OVERWRITE and APPEND, append, putJson, putXml and putCsv. */
    @ParameterizedTest
    @ValueSource(strings = {"FTP", "FTPS-EXPLICIT", "SFTP"})
    void writes(String server) throws IOException {
        BObject client = client(config(server));
        // Starts with put, then appends twice, once through append and once through putText in
        // APPEND mode, giving "text and more!".
        ok(client, "put", "/write/a.txt", "text");
        ok(client, "append", "/write/a.txt", " and more");
        ok(client, "putText", "/write/a.txt", "!", "APPEND");
        assertEquals("text and more!", ok(client, "getText", "/write/a.txt"));
        // OVERWRITE replaces the old text, and APPEND then adds the bytes: "new" plus " bytes".
        ok(client, "putText", "/write/a.txt", "new", "OVERWRITE");
        ok(client, "putBytes", "/write/a.txt", new ArrayValueImpl(" bytes".getBytes(StandardCharsets.UTF_8)), "APPEND");
        assertEquals("new bytes", ok(client, "getText", "/write/a.txt"));

        // A content stream from one read can be written straight back. The second write appends,
        // which doubles the text.
        ok(client, "putBytesAsStream", "/write/b.txt", ok(client, "get", "/write/a.txt"));
        ok(client, "putBytesAsStream", "/write/b.txt", ok(client, "getBytesAsStream", "/write/a.txt"), "APPEND");
        assertEquals("new bytesnew bytes", ok(client, "getText", "/write/b.txt"));

        ok(client, "put", "/write/c.xml", new XmlValue("<a>1</a>"));
        assertEquals("<a>1</a>", ok(client, "getText", "/write/c.xml"));
        MapValueImpl json = new MapValueImpl(new BMapType(PredefinedTypes.TYPE_JSON, false));
        json.put(key("n"), 1L);
        ok(client, "put", "/write/d.json", json);
        ok(client, "putJson", "/write/e.json", json);
        // put of a JSON map and putJson must produce the same text.
        assertEquals(ok(client, "getText", "/write/d.json"), ok(client, "getText", "/write/e.json"));
        ok(client, "putXml", "/write/f.xml", new XmlValue("<b/>"));
        assertEquals("<b/>", ok(client, "getText", "/write/f.xml"));

        // ZIP mode stores the file as g.zip, whose first entry is named g.txt.
        ok(client, "put", "/write/g.txt", "zipped", "ZIP");
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(
                ((ArrayValueImpl) ok(client, "getBytes", "/write/g.zip")).getBytes()));
        ZipEntry entry = zip.getNextEntry();
        assertEquals("g.txt", entry.getName());
        assertEquals("zipped", new String(zip.readAllBytes(), StandardCharsets.UTF_8));

        // Rows of strings are written as given; the field x,y holds a comma, so it is quoted.
        ArrayValueImpl rows = new ArrayValueImpl(new Object[]{strings("a", "b"), strings("1", "x,y")},
                new BArrayType(PredefinedTypes.TYPE_ANY, -1, false, 0));
        ok(client, "putCsv", "/write/h.csv", rows);
        assertEquals("a,b\n1,\"x,y\"\n", ok(client, "getText", "/write/h.csv"));
        // Records are written with a header made of their field names.
        ArrayValueImpl records = new ArrayValueImpl(new Object[]{record("Credentials", "username", "u",
                "password", "p")}, new BArrayType(PredefinedTypes.TYPE_ANY, -1, false, 0));
        // The first APPEND creates the file with the header, and the second adds only the row,
        // giving one header and two rows.
        ok(client, "putCsv", "/write/i.csv", records, "APPEND");
        ok(client, "putCsv", "/write/i.csv", records, "APPEND");
        assertEquals("username,password\nu,p\nu,p\n", ok(client, "getText", "/write/i.csv"));
        assertNull(call(client, "close"));
    }
}
