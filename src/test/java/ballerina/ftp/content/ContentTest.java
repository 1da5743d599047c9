/*
 * Exercises the client's typed content methods against the local FTP server. Each test writes
 * through putJson, putXml, putCsv or putCsvAsStream and checks the text that lands in the server's
 * root folder. It then reads back through the matching get method, both untyped and bound to a
 * record type built here. Bad content, lax data binding and the CSV fail-safe option are checked
 * through the ContentBindingError detail and through text captured from standard error. The module
 * and servers start once per class, and every client the client helper makes is closed after each
 * test.
 */
package ballerina.ftp.content;

import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046stream._0.stream;

import example.Example;
import example.LocalServers;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The typed-content jobs of the Client (getJson/getXml/getCsv/getCsvAsStream, putJson/putXml/putCsv/putCsvAsStream). */
class ContentTest {

    /**
     * Flags passed to BField in recordType: REQUIRED for the fields every value has, and OPTIONAL
     * for note, which PERSON's comment shows as note?.
     */
    private static final long REQUIRED = 257L;
    private static final long OPTIONAL = 4097L;
    /**
     * The write option passed as the last argument of the put methods, to add to an existing file
     * instead of replacing it.
     */
    private static final BString APPEND = s("APPEND");

    private static Strand strand;
    private static LocalServers servers;
    /**
     * Filled by client and emptied only by the close calls in closeClients. JUnit makes a new
     * instance for each test by default, so each test gets its own list.
     */
    private final List<BObject> clients = new ArrayList<>();

    /** record {| string name; int age; string? email; string note?; |} */
    private static final BRecordType PERSON = recordType("Person", "name", PredefinedTypes.TYPE_STRING, REQUIRED,
            "age", PredefinedTypes.TYPE_INT, REQUIRED, "email", nilable(PredefinedTypes.TYPE_STRING), REQUIRED,
            "note", PredefinedTypes.TYPE_STRING, OPTIONAL);
    /** record {| string item; int qty; decimal price; |} */
    private static final BRecordType ORDER = recordType("Order", "item", PredefinedTypes.TYPE_STRING, REQUIRED,
            "qty", PredefinedTypes.TYPE_INT, REQUIRED, "price", PredefinedTypes.TYPE_DECIMAL, REQUIRED);

    @BeforeAll
    static void start() {
        // Started once for the class; every call in these tests runs on this strand.
        strand = Example.startModule();
        servers = LocalServers.start();
    }

    @AfterAll
    static void stop() {
        // Runs after every test has finished, so all tests share the same server root and files.
        servers.stop();
    }

    @AfterEach
    void closeClients() {
        // Closes every client the test made, whether or not the test passed; the close results are
        // not checked.
        clients.forEach(client -> client.call(strand, "close", new Object[0]));
    }

    @Test
    void jsonAsJsonAndAsRecord() throws Exception {
        BObject client = client(false, null);
        MapValue person = person("Ann", 31, "ann@example.org");
        // A nil result means the write succeeded. The raw file is then read straight from the
        // server's root folder to check the compact JSON form.
        assertNull(client.call(strand, "putJson", new Object[]{s("/person.json"), person}));
        assertTrue(Files.readString(servers.ftpRoot.resolve("person.json")).contains("\"name\":\"Ann\""));

        // With only the path, getJson gives an untyped JSON map whose keys and string values are
        // BStrings.
        BMap<?, ?> json = (BMap<?, ?>) client.call(strand, "getJson", new Object[]{s("/person.json")});
        assertEquals(s("Ann"), json.get(s("name")));
        // With a typedesc as the second argument, the same file is bound to PERSON: the result
        // carries that record type, and age comes back as a Java long.
        MapValue bound = (MapValue) client.call(strand, "getJson", new Object[]{s("/person.json"), desc(PERSON)});
        assertEquals(PERSON, bound.getType());
        assertEquals(31L, bound.get(s("age")));
        assertEquals(s("ann@example.org"), bound.get(s("email")));

        // A second write without APPEND replaces the file. email is put as nil, so binding gives
        // back the email key holding nil rather than a missing key.
        assertNull(client.call(strand, "putJson", new Object[]{s("/person.json"), person("Bo", 7, null)}));
        bound = (MapValue) client.call(strand, "getJson", new Object[]{s("/person.json"), desc(PERSON)});
        assertEquals(s("Bo"), bound.get(s("name")));
        assertTrue(bound.containsKey(s("email")) && bound.get(s("email")) == null);
        // With APPEND a second JSON document follows the first, so only the raw text is checked
        // for both names.
        assertNull(client.call(strand, "putJson", new Object[]{s("/person.json"), person("Cy", 8, null), APPEND}));
        String both = Files.readString(servers.ftpRoot.resolve("person.json"));
        assertTrue(both.contains("\"Bo\"") && both.contains("\"Cy\""), both);
    }

    @Test
    void xmlAsXmlAndAsRecord() throws Exception {
        BObject client = client(false, null);
        // The XML value is built directly from text, as an xml literal would arrive.
        XmlValue xml = new XmlValue("<Person><name>Cy</name><age>40</age><email>cy@example.org</email></Person>");
        assertNull(client.call(strand, "putXml", new Object[]{s("/cy.xml"), xml}));
        XmlValue read = (XmlValue) client.call(strand, "getXml", new Object[]{s("/cy.xml")});
        // Untyped getXml gives an XmlValue whose text holds the element as written.
        assertTrue(read.getTextValue().contains("<name>Cy</name>"));
        MapValue bound = (MapValue) client.call(strand, "getXml", new Object[]{s("/cy.xml"), desc(PERSON)});
        assertEquals(40L, bound.get(s("age")));

        // A record given to putXml is written as XML with the record type's name, Person, as the
        // root element and one child element per field.
        assertNull(client.call(strand, "putXml", new Object[]{s("/dee.xml"), person("Dee", 22, "dee@example.org")}));
        String written = Files.readString(servers.ftpRoot.resolve("dee.xml"));
        assertTrue(written.startsWith("<Person>") && written.contains("<age>22</age>"), written);
        bound = (MapValue) client.call(strand, "getXml", new Object[]{s("/dee.xml"), desc(PERSON)});
        assertEquals(s("Dee"), bound.get(s("name")));
        assertEquals(22L, bound.get(s("age")));
        // Appended XML goes straight after the old closing tag, with nothing in between.
        assertNull(client.call(strand, "putXml", new Object[]{s("/cy.xml"), new XmlValue("<more/>"), APPEND}));
        assertTrue(Files.readString(servers.ftpRoot.resolve("cy.xml")).endsWith("</Person><more/>"));
    }

    @Test
    void csvAsStringRowsAndAsRecordsWithAppend() throws Exception {
        BObject client = client(false, null);
        // The first string row is written as a plain line; it becomes the header only because the
        // read below treats the first line that way.
        assertNull(client.call(strand, "putCsv", new Object[]{s("/rows.csv"), rows(new String[][]{
                {"item", "qty", "price"}, {"pen", "2", "1.50"}})}));
        assertNull(client.call(strand, "putCsv", new Object[]{s("/rows.csv"), rows(new String[][]{
                {"ink", "1", "4.25"}}), APPEND}));
        // Read as string[][], the three-line file gives two rows, pen and ink, so the first line
        // is taken as a header and left out. Index 1 is the appended row.
        ArrayValue table = (ArrayValue) client.call(strand, "getCsv", new Object[]{s("/rows.csv")});
        assertEquals(2, table.size());
        assertEquals("[\"ink\",\"1\",\"4.25\"]", text(table.get(1)));
        // Bound to Order[], the header names pick the fields, so the ink row gives qty 1 as a long
        // and price 4.25 as a decimal.
        ArrayValue orders = (ArrayValue) client.call(strand, "getCsv", new Object[]{s("/rows.csv"),
                desc(new BArrayType(ORDER, -1, false, 0))});
        assertEquals(2, orders.size());
        MapValue ink = (MapValue) orders.get(1);
        assertEquals(1L, ink.get(s("qty")));
        assertEquals(new DecimalValue("4.25"), ink.get(s("price")));

        // Writing records instead of string rows gives three lines: a header from the field names,
        // then cap and nib.
        ArrayValue records = list(new BArrayType(ORDER, -1, false, 0), order("cap", 3, "0.75"), order("nib", 5, "2"));
        assertNull(client.call(strand, "putCsv", new Object[]{s("/orders.csv"), records}));
        List<String> lines = Files.readAllLines(servers.ftpRoot.resolve("orders.csv"));
        assertEquals(3, lines.size(), lines.toString());
        orders = (ArrayValue) client.call(strand, "getCsv", new Object[]{s("/orders.csv"),
                desc(new BArrayType(ORDER, -1, false, 0))});
        assertEquals(s("nib"), ((MapValue) orders.get(1)).get(s("item")));

        // note is set after construction, so Eve's row has a note and a nil email, while Dan's row
        // has no note at all.
        MapValue noted = person("Eve", 9, null);
        noted.put(s("note"), s("rush"));
        BArrayType people = new BArrayType(PERSON, -1, false, 0);
        assertNull(client.call(strand, "putCsv", new Object[]{s("/people.csv"), list(people, person("Dan", 8, "d@x"), noted)}));
        // The header follows PERSON's field order. An absent optional field and a nil value both
        // come out as an empty cell, e.g. "Dan,8,d@x," and "Eve,9,,rush".
        assertEquals(List.of("name,age,email,note", "Dan,8,d@x,", "Eve,9,,rush"),
                Files.readAllLines(servers.ftpRoot.resolve("people.csv")));
        ArrayValue read = (ArrayValue) client.call(strand, "getCsv", new Object[]{s("/people.csv"), desc(people)});
        assertEquals(s("rush"), ((MapValue) read.get(1)).get(s("note")));
    }

    @Test
    void csvStreamsBothWays() throws Exception {
        BObject client = client(false, null);
        // array:toStream turns the rows into a stream of string[]; the first row again becomes the
        // file's header line.
        StreamValue out = (StreamValue) array.toStream(strand,
                rows(new String[][]{{"item", "qty", "price"}, {"pad", "4", "3.10"}}));
        assertNull(client.call(strand, "putCsvAsStream", new Object[]{s("/stream.csv"), out}));
        out = (StreamValue) array.toStream(strand, rows(new String[][]{{"tag", "9", "0.20"}}));
        assertNull(client.call(strand, "putCsvAsStream", new Object[]{s("/stream.csv"), out, APPEND}));

        StreamValue in = (StreamValue) client.call(strand, "getCsvAsStream", new Object[]{s("/stream.csv")});
        // The header is not among the streamed rows, and the appended tag row follows pad.
        assertEquals(List.of("[\"pad\",\"4\",\"3.10\"]", "[\"tag\",\"9\",\"0.20\"]"), drain(in));
        in = (StreamValue) client.call(strand, "getCsvAsStream", new Object[]{s("/stream.csv"), desc(ORDER)});
        // Each stream item is a record whose value field holds one bound Order. Only the first
        // item is pulled, then the stream is closed early, and close returns nil.
        Object first = ((MapValue) stream.next(strand, in)).get(s("value"));
        assertEquals(4L, ((MapValue) first).get(s("qty")));
        assertNull(stream.close(strand, in));
    }

    @Test
    void contentThatDoesNotFitIsContentBindingError() throws Exception {
        BObject client = client(false, null);
        // Files are written straight into the server root, so only the read side is tested here.
        // "old" cannot bind to the int field age.
        Files.writeString(servers.ftpRoot.resolve("bad.json"), "{\"name\": \"Eve\", \"age\": \"old\", \"email\": null}");
        bindingError(client.call(strand, "getJson", new Object[]{s("/bad.json"), desc(PERSON)}), "/bad.json");
        Files.writeString(servers.ftpRoot.resolve("bad.xml"), "<Person><name>Eve</name></Person>");
        // The XML has no age or email element, both of them required fields of PERSON.
        bindingError(client.call(strand, "getXml", new Object[]{s("/bad.xml"), desc(PERSON)}), "/bad.xml");
        Files.writeString(servers.ftpRoot.resolve("bad.csv"), "item,qty,price\npen,two,1.0\n");
        // The CSV's qty cell "two" is not an int.
        bindingError(client.call(strand, "getCsv", new Object[]{s("/bad.csv"),
                desc(new BArrayType(ORDER, -1, false, 0))}), "/bad.csv");
        StreamValue in = (StreamValue) client.call(strand, "getCsvAsStream", new Object[]{s("/bad.csv"), desc(ORDER)});
        // For the stream the error arrives from the first next call, not from getCsvAsStream,
        // which still returns a stream.
        bindingError(stream.next(strand, in), "/bad.csv");
        Files.writeString(servers.ftpRoot.resolve("broken.json"), "{\"name\": ");
        // Even without a target type, JSON that does not parse gives a ContentBindingError
        // carrying the file path.
        bindingError(client.call(strand, "getJson", new Object[]{s("/broken.json")}), "/broken.json");
    }

    @Test
    void laxDataBindingLetsExtraAndAbsentFieldsThrough() throws Exception {
        // Against PERSON this JSON has an unknown field, extra, a nil for the optional note and no
        // email key.
        String json = "{\"name\": \"Fay\", \"age\": 5, \"note\": null, \"extra\": true}";
        Files.writeString(servers.ftpRoot.resolve("lax.json"), json);
        bindingError(client(false, null).call(strand, "getJson", new Object[]{s("/lax.json"), desc(PERSON)}),
                "/lax.json");
        // With lax binding the same content binds: extra is dropped, the nil note is left out as
        // an absent optional field, and the missing nilable email is filled with nil.
        MapValue bound = (MapValue) client(true, null).call(strand, "getJson", new Object[]{s("/lax.json"), desc(PERSON)});
        assertEquals(s("Fay"), bound.get(s("name")));
        assertFalse(bound.containsKey(s("extra")));
        assertFalse(bound.containsKey(s("note")));
        assertTrue(bound.containsKey(s("email")) && bound.get(s("email")) == null);

        // An unknown element x and no email element: strict binding fails, lax binding succeeds.
        Files.writeString(servers.ftpRoot.resolve("lax.xml"), "<Person><name>Fay</name><age>5</age><x>1</x></Person>");
        bindingError(client(false, null).call(strand, "getXml", new Object[]{s("/lax.xml"), desc(PERSON)}), "/lax.xml");
        bound = (MapValue) client(true, null).call(strand, "getXml", new Object[]{s("/lax.xml"), desc(PERSON)});
        assertEquals(5L, bound.get(s("age")));

        // An extra colour column, which strict binding to Order[] rejects and lax binding drops.
        Files.writeString(servers.ftpRoot.resolve("lax.csv"), "item,qty,price,colour\npen,2,1.5,red\n");
        BArrayType orders = new BArrayType(ORDER, -1, false, 0);
        bindingError(client(false, null).call(strand, "getCsv", new Object[]{s("/lax.csv"), desc(orders)}), "/lax.csv");
        ArrayValue rows = (ArrayValue) client(true, null).call(strand, "getCsv", new Object[]{s("/lax.csv"), desc(orders)});
        assertFalse(((MapValue) rows.get(0)).containsKey(s("colour")));
    }

    @Test
    void csvFailSafeSkipsBadRowsAndLogsPerContentType() throws Exception {
        // The ink row's qty is not an int. With fail-safe on, that row is dropped, and pen and cap
        // are returned.
        Files.writeString(servers.ftpRoot.resolve("mixed.csv"), "item,qty,price\npen,2,1.5\nink,lots,4\ncap,3,0.75\n");
        // Each content type decides what the log line carries. offendingRow with the raw row text
        // is there except under METADATA, and the row number with the bad value is there except
        // under RAW, so RAW_AND_METADATA has both.
        for (String contentType : new String[]{"METADATA", "RAW", "RAW_AND_METADATA"}) {
            BObject client = client(false, contentType);
            PrintStream err = System.err;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            Object rows;
            try {
                // Standard error is swapped only around the call and restored in finally, because
                // the fail-safe log is written there while getCsv runs.
                System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
                rows = client.call(strand, "getCsv", new Object[]{s("/mixed.csv"), desc(new BArrayType(ORDER, -1, false, 0))});
            } finally {
                System.setErr(err);
            }
            assertEquals(2, ((ArrayValue) rows).size(), contentType);
            // Index 1 is cap, showing the bad middle row was skipped rather than the read stopping
            // there.
            assertEquals(s("cap"), ((MapValue) ((ArrayValue) rows).get(1)).get(s("item")));
            String line = log.toString(StandardCharsets.UTF_8);
            assertEquals(!contentType.equals("METADATA"), line.contains("offendingRow=\"ink,lots,4\""), line);
            assertEquals(!contentType.equals("RAW"), line.contains("row=2") && line.contains("'lots'"), line);
        }
    }

    // ---- helpers: the host's part, building values as a caller of the module would

    private BObject client(boolean lax, String failSafeContentType) {
        // Every client logs in to the plain FTP server with username and password.
        MapValue credentials = record("Credentials", "username", s(LocalServers.USER), "password", s(LocalServers.PASSWORD));
        MapValue config = record("ClientConfiguration", "protocol", s("ftp"), "host", s(LocalServers.HOST),
                "port", (long) servers.ftpPort, "auth", record("AuthConfiguration", "credentials", credentials),
                "laxDataBinding", lax);
        // csvFailSafe is set only when a content type is given; otherwise the field stays as
        // record left it.
        if (failSafeContentType != null) {
            config.put(s("csvFailSafe"), record("FailSafeOptions", "contentType", s(failSafeContentType)));
        }
        // The client is recorded so closeClients closes it after the test.
        BObject client = objects.createObjectValue("Client", strand, new Object[]{config});
        clients.add(client);
        return client;
    }

    // A module record with its defaults, then the given fields.
    private static MapValue record(String name, Object... fields) {
        // Default values of the record type are filled in first. A default held as a function
        // pointer is called with the strand to get its value, and any other default is put as is.
        // The given fields then overwrite them, exactly as given, so strings must already be
        // BStrings.
        MapValue value = records.createRecordValue(name);
        ((BRecordType) value.getType()).getDefaultValues().forEach((k, v) ->
                value.put(s(k), v instanceof FPValue ? ((FPValue) v).call(new Object[]{strand}) : v));
        for (int i = 0; i < fields.length; i += 2) {
            value.put(s((String) fields[i]), fields[i + 1]);
        }
        return value;
    }

    private static BRecordType recordType(String name, Object... fields) {
        // A record type of the given name owned by a module named example; the other constructor
        // arguments are passed as they stand.
        BRecordType type = new BRecordType(name, name, new Module("example", "example", "0"), 1L, true, 0);
        LinkedHashMap<String, io.ballerina.runtime.api.types.Field> map = new LinkedHashMap<>();
        // Takes triples of name, type and flags. The LinkedHashMap keeps the declared order, which
        // the CSV header in the people test follows.
        for (int i = 0; i < fields.length; i += 3) {
            map.put((String) fields[i], new BField((Type) fields[i + 1], (String) fields[i], (Long) fields[i + 2]));
        }
        type.setFields(map);
        return type;
    }

    private static Type nilable(Type type) {
        // An anonymous union of the given type and nil, used for string? in PERSON.
        BUnionType union = new BUnionType("", null, 0, false, 0L);
        union.setMemberTypes(new Type[]{type, PredefinedTypes.TYPE_NULL});
        return union;
    }

    private static MapValue person(String name, long age, String email) {
        // The map carries PERSON as its type, so the client receives a Person value. note is left
        // absent, and a null email is stored as a nil value.
        MapValueImpl<BString, Object> p = new MapValueImpl<>(PERSON);
        p.put(s("name"), s(name));
        p.put(s("age"), age);
        p.put(s("email"), email == null ? null : s(email));
        return p;
    }

    private static MapValue order(String item, long qty, String price) {
        MapValueImpl<BString, Object> o = new MapValueImpl<>(ORDER);
        o.put(s("item"), s(item));
        o.put(s("qty"), qty);
        // Price is built from text so the decimal stays exact, e.g. "0.75".
        o.put(s("price"), new DecimalValue(price));
        return o;
    }

    /**
     * Each row becomes a string[] and the whole becomes a string[][]; rows are not required to
     * have the same length.
     */
    private static ArrayValue rows(String[][] cells) {
        BArrayType rowType = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0);
        Object[] rows = new Object[cells.length];
        for (int i = 0; i < cells.length; i++) {
            Object[] row = new Object[cells[i].length];
            for (int j = 0; j < row.length; j++) {
                row[j] = s(cells[i][j]);
            }
            rows[i] = new ArrayValueImpl(row, rowType);
        }
        return new ArrayValueImpl(rows, new BArrayType(rowType, -1, false, 0));
    }

    private static ArrayValue list(BArrayType type, Object... members) {
        return new ArrayValueImpl(members, type);
    }

    private static List<String> drain(StreamValue in) {
        List<String> rows = new ArrayList<>();
        // Pulls until nil. Each item must be a record, so an error item fails the assertion with
        // its own text. Each row is rendered through value:toString, e.g. ["pad","4","3.10"].
        for (Object next = stream.next(strand, in); next != null; next = stream.next(strand, in)) {
            assertInstanceOf(MapValue.class, next, String.valueOf(next));
            rows.add(text(((MapValue) next).get(s("value"))));
        }
        return rows;
    }

    private static void bindingError(Object result, String path) {
        assertInstanceOf(BError.class, result, String.valueOf(result));
        ErrorValue error = (ErrorValue) result;
        // The error type must be named ContentBindingError, with the error message shown on
        // failure, and the detail's filePath must equal the requested path.
        assertEquals("ContentBindingError", error.getType().getName(), error.getErrorMessage().getValue());
        assertEquals(s(path), ((BMap<?, ?>) error.getDetails()).get(s("filePath")));
    }

    private static String text(Object value) {
        // value:toString from the lang library gives Ballerina's text form, such as
        // ["ink","1","4.25"] for a string[] row.
        return ballerina.lang_0046value._0.value.toString(strand, value).getValue();
    }

    private static TypedescValueImpl desc(Type type) {
        // Wraps the type as a typedesc value, the form the get methods take as a target type.
        return new TypedescValueImpl(type);
    }

    private static BString s(String value) {
        return StringUtils.fromString(value);
    }
}
