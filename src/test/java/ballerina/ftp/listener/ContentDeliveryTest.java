/*
 * Checks the listener side against the local FTP server. A service object built here declares
 * content methods whose parameter types say what to bind to, and a Listener polls a folder. Each
 * delivered call is queued by the service so the test can wait for it with take. Files are dropped
 * into the polled folder by an atomic move, and the test then waits for calls or for files to be
 * moved or deleted. Each test stops its listener gracefully in finally, and binding failures and
 * fail-safe output are checked in text captured from standard error.
 */
package ballerina.ftp.listener;

import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import ballerina.lang_0046stream._0.stream;
import example.Example;
import example.LocalServers;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A new file's content handed to the service's content methods (onFile, onFileText, onFileJson,
 * onFileXml, onFileCsv), bound to the type each declares, and the file moved or deleted after it
 * by the method's FtpFunctionConfig; against the local FTP server.
 */
class ContentDeliveryTest {
    /**
     * Started when the class loads, before any test runs; stopServers stops the servers after the
     * last test.
     */
    static final Strand STRAND = Example.startModule();
    static final LocalServers SERVERS = LocalServers.start();
    /**
     * Seconds that take and waitFor allow before failing.
     */
    static final int WAIT = 10;
    /**
     * Module that owns the service type, its method types and the record types built here.
     */
    static final Module HOST = new Module("test", "content", "1");
    /**
     * The one field flag passed to every BField in recordType, so every field of PERSON and ORDER
     * is built the same way.
     */
    static final long REQUIRED = 257L;
    /** record {| string name; int age; |} */
    static final BRecordType PERSON = recordType("Person", "name", PredefinedTypes.TYPE_STRING,
            "age", PredefinedTypes.TYPE_INT);
    /** record {| string item; int qty; |} */
    static final BRecordType ORDER = recordType("Order", "item", PredefinedTypes.TYPE_STRING,
            "qty", PredefinedTypes.TYPE_INT);
    /**
     * The byte[] content type used for onFile.
     */
    static final Type BYTES = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 0);

    @AfterAll
    static void stopServers() {
        SERVERS.stop();
    }

    @Test
    void eachKindReachesItsMethod() throws Exception {
        // Each test polls its own folder under the server root, so one listener never sees another
        // test's files.
        Path dir = folder("kinds");
        write(dir, "note.txt", "hello text");
        write(dir, "ann.json", "{\"name\": \"Ann\", \"age\": 31}");
        write(dir, "bo.xml", "<Person><name>Bo</name><age>7</age></Person>");
        write(dir, "orders.csv", "item,qty\npen,2\nink,5\n");
        write(dir, "data.bin", "raw bytes");
        // Methods are given as triples: name, content type, and FtpFunctionConfig or null. The
        // five files have different extensions and each reaches one method; data.bin goes to
        // onFile, as checked below.
        ContentService service = new ContentService(null, "onFileText", PredefinedTypes.TYPE_STRING, null,
                "onFileJson", PERSON, null, "onFileXml", PERSON, null,
                "onFileCsv", new BArrayType(ORDER, -1, false, 0), null, "onFile", BYTES, null);
        BObject listener = start(config("/kinds"), service);
        try {
            // take keys calls by method name, so all five methods must each be called once. A
            // second call of the same method would replace the first and leave take waiting.
            Map<String, Object[]> calls = service.take(5);
            // Argument 0 is the content, 1 the FileInfo record and 2 the Caller object.
            assertEquals("hello text", calls.get("onFileText")[0].toString());
            assertEquals("note.txt", ((BMap) calls.get("onFileText")[1]).get(key("name")).toString());
            assertInstanceOf(BObject.class, calls.get("onFileText")[2]);
            MapValue ann = (MapValue) calls.get("onFileJson")[0];
            assertEquals(PERSON, ann.getType());
            assertEquals(31L, ann.get(key("age")));
            assertEquals(key("Bo"), ((MapValue) calls.get("onFileXml")[0]).get(key("name")));
            BArray orders = (BArray) calls.get("onFileCsv")[0];
            assertEquals(2, orders.size());
            assertEquals(5L, ((MapValue) orders.get(1)).get(key("qty")));
            assertEquals("raw bytes", new String(((BArray) calls.get("onFile")[0]).getBytes(), StandardCharsets.UTF_8));
        } finally {
            stop(listener);
        }
    }

    @Test
    void streamsAndFileNamePattern() throws Exception {
        Path dir = folder("streams");
        write(dir, "rows-1.csv", "item,qty\ncap,3\nnib,4\n");
        write(dir, "other.csv", "item,qty\nx,1\n");
        // Only names matching rows-.* reach onFileCsv, so other.csv goes to onFile, as the
        // assertions below show.
        MapValue onlyRows = record("FtpFunctionConfig", "fileNamePattern", "rows-.*");
        // Both methods take streams. The service drains each stream during the call, so the CSV
        // rows arrive as a list and the bytes as a String.
        ContentService service = new ContentService(null,
                "onFileCsv", new BStreamType(ORDER, PredefinedTypes.TYPE_NULL), onlyRows,
                "onFile", new BStreamType(BYTES, PredefinedTypes.TYPE_NULL), null);
        BObject listener = start(config("/streams"), service);
        try {
            Map<String, Object[]> calls = service.take(2);
            List<?> rows = (List<?>) calls.get("onFileCsv")[0];
            assertEquals(2, rows.size());
            assertEquals(key("nib"), ((MapValue) rows.get(1)).get(key("item")));
            assertEquals("item,qty\nx,1\n", calls.get("onFile")[0]);
            assertEquals("other.csv", ((BMap) calls.get("onFile")[1]).get(key("name")).toString());
        } finally {
            stop(listener);
        }
    }

    @Test
    void afterProcessMovesKeepingSubFoldersOrDeletes() throws Exception {
        // The service path, /work/orders, is a subfolder of the listener's path, /work. The files
        // are written only after the listener has started.
        Path orders = Files.createDirectories(folder("work").resolve("orders"));
        // Moves to /done/ while keeping the path below the listener's folder, so a.json from
        // /work/orders ends up at done/orders/a.json.
        MapValue move = record("FtpFunctionConfig", "afterProcess", record("Move", "moveTo", "/done/",
                "preserveSubDirs", true));
        MapValue delete = record("FtpFunctionConfig", "afterProcess", key("DELETE"));
        ContentService service = new ContentService(record("ServiceConfiguration", "path", "/work/orders"),
                "onFileJson", PredefinedTypes.TYPE_JSON, move, "onFileText", PredefinedTypes.TYPE_STRING, delete);
        BObject listener = start(config("/work"), service);
        try {
            write(orders, "a.json", "{\"id\": 1}");
            write(orders, "b.txt", "text");
            // take only confirms the calls were made; the move and delete follow them, so the file
            // checks poll through waitFor.
            service.take(2);
            Path moved = SERVERS.ftpRoot.resolve("done/orders/a.json");
            waitFor(() -> Files.exists(moved) && !Files.exists(orders.resolve("b.txt")));
            assertEquals("{\"id\": 1}", Files.readString(moved));
            assertFalse(Files.exists(orders.resolve("a.json")));
        } finally {
            stop(listener);
        }
    }

    @Test
    void afterErrorMovesWhenTheMethodReturnsAnError() throws Exception {
        Path dir = folder("failing-method");
        MapValue config = record("FtpFunctionConfig", "afterProcess", key("DELETE"),
                "afterError", record("Move", "moveTo", "/failed", "preserveSubDirs", false));
        ContentService service = new ContentService(null, "onFileJson", PERSON, config);
        // Every call returns this error value, so afterError applies to the file instead of
        // afterProcess.
        service.result = new ErrorValue(key("cannot take it"));
        BObject listener = start(config("/failing-method"), service);
        try {
            write(dir, "x.json", "{\"name\": \"Cy\", \"age\": 9}");
            service.take(1);
            // preserveSubDirs is false, so the file lands directly under failed, without its
            // folder name.
            waitFor(() -> Files.exists(SERVERS.ftpRoot.resolve("failed/x.json")));
            assertFalse(Files.exists(dir.resolve("x.json")));
        } finally {
            stop(listener);
        }
    }

    @Test
    void contentThatDoesNotBindIsLoggedAndNotDelivered() throws Exception {
        Path dir = folder("binding");
        // Only afterError is set, so the file that fails to bind is deleted, and the method is
        // never called for it.
        MapValue config = record("FtpFunctionConfig", "afterError", key("DELETE"));
        ContentService service = new ContentService(null, "onFileJson", PERSON, config);
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured before start because the binding failure is logged while the
        // listener polls; it is restored in finally.
        System.setErr(new PrintStream(log, true));
        BObject listener = start(config("/binding"), service);
        try {
            write(dir, "bad.json", "{\"name\": \"Eve\", \"age\": \"old\"}");
            // The deletion of bad.json shows the file was handled. The log must then name the
            // error type and the file's full path.
            waitFor(() -> !Files.exists(dir.resolve("bad.json")));
            assertTrue(log.toString().contains("ContentBindingError"), log.toString());
            assertTrue(log.toString().contains("/binding/bad.json"), log.toString());
            // A good file that arrives afterwards still reaches the method, so one binding failure
            // does not stop delivery.
            write(dir, "good.json", "{\"name\": \"Fay\", \"age\": 5}");
            Map<String, Object[]> calls = service.take(1);
            assertEquals(key("Fay"), ((MapValue) calls.get("onFileJson")[0]).get(key("name")));
        } finally {
            System.setErr(stderr);
            stop(listener);
        }
    }

    @Test
    void csvFailSafeSkipsBadRowsAndDeliversTheRest() throws Exception {
        Path dir = folder("fail-safe");
        write(dir, "rows.csv", "item,qty\npen,2\nink,many\ncap,3\n");
        ContentService service = new ContentService(null, "onFileCsv", new BArrayType(ORDER, -1, false, 0), null);
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // A FailSafeOptions record with its defaults on the listener configuration turns on
        // skipping of bad CSV rows.
        BObject listener = start(config("/fail-safe", "csvFailSafe", record("FailSafeOptions")), service);
        try {
            BArray rows = (BArray) service.take(1).get("onFileCsv")[0];
            assertEquals(2, rows.size());
            assertEquals(key("cap"), ((MapValue) rows.get(1)).get(key("item")));
            // The log may carry either the raw row or its row number, so either one passes.
            assertTrue(log.toString().contains("ink,many") || log.toString().contains("row=2"), log.toString());
        } finally {
            System.setErr(stderr);
            stop(listener);
        }
    }

    @Test
    void invalidFileNamePatternFailsAttach() {
        // The listener is created but never started; stop is still called on it in finally.
        BObject listener = objects.createObjectValue("Listener", STRAND, new Object[]{config("/")});
        try {
            // "(" is not a valid pattern. attach returns an InvalidConfigError rather than
            // throwing.
            Object result = listener.call(STRAND, "attach", new ContentService(null, "onFileText",
                    PredefinedTypes.TYPE_STRING, record("FtpFunctionConfig", "fileNamePattern", "(")));
            assertInstanceOf(BError.class, result);
            assertEquals("InvalidConfigError", ((BError) result).getType().getName());
        } finally {
            stop(listener);
        }
    }

    /**
     * A service object of the test's own whose type declares content methods, each taking
     * (content, FileInfo, Caller) with the content type given and maybe an FtpFunctionConfig; it
     * records each call (a stream drained while the call runs) and returns {@link #result}.
     */
    static final class ContentService extends AbstractObjectValue implements BObject {
        /**
         * Each entry is the method name followed by the call's arguments. call adds entries and
         * take removes them, and the blocking queue lets take wait for a call.
         */
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        /**
         * Returned from every call, so null means nil. It is volatile so a value set by the test
         * is seen by the thread that runs call.
         */
        volatile Object result;

        /** methods: name, content type and FtpFunctionConfig (or null) for each method. */
        ContentService(BMap serviceConfiguration, Object... methods) {
            // The service type, its methods and their annotations are fixed once, at construction.
            super(serviceType(serviceConfiguration, methods));
        }

        private static BServiceType serviceType(BMap serviceConfiguration, Object[] methods) {
            BServiceType type = new BServiceType("ContentService", HOST, 0);
            List<BMethodType> declared = new ArrayList<>();
            for (int i = 0; i < methods.length; i += 3) {
                // Every method takes content, fileInfo and caller, with the FileInfo and Caller
                // types taken from the module, and returns nil.
                BFunctionType function = new BFunctionType(HOST, new Parameter[]{
                        new Parameter("content", false, null, (Type) methods[i + 1]),
                        new Parameter("fileInfo", false, null,
                                ballerina.ftp._2.constants.type_ref_types.FileInfo.get()),
                        new Parameter("caller", false, null, ballerina.ftp._2.types.object_types.Caller.get())},
                        null, PredefinedTypes.TYPE_NULL, 0, (String) methods[i]);
                // The FtpFunctionConfig annotation is attached only when a config was given, keyed
                // by its qualified annotation name.
                if (methods[i + 2] != null) {
                    function.setAnnotations(annotations("ballerina/ftp:2:FtpFunctionConfig", methods[i + 2]));
                }
                declared.add(new BRemoteMethodType((String) methods[i], HOST, type, function, 0));
            }
            type.setMethods(declared.toArray(new BMethodType[0]));
            // A ServiceConfiguration, such as the service path, goes on the service type itself.
            if (serviceConfiguration != null) {
                type.setAnnotations(annotations("ballerina/ftp:2:ServiceConfiguration", serviceConfiguration));
            }
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Slot 0 holds the method name, so the arguments shift up by one.
            Object[] call = new Object[args.length + 1];
            call[0] = funcName;
            System.arraycopy(args, 0, call, 1, args.length);
            // Content is always the first argument. A stream is drained here, during the call, and
            // replaced with what it held.
            if (args[0] instanceof StreamValue) {
                call[1] = drain((StreamValue) args[0]);
            }
            calls.add(call);
            return result;
        }

        /** The next calls, by method name (the arguments); fails when they don't come in time. */
        Map<String, Object[]> take(int count) throws InterruptedException {
            Map<String, Object[]> taken = new HashMap<>();
            // Waits until count different method names have been taken. A repeated name replaces
            // the earlier entry and does not raise the count.
            while (taken.size() < count) {
                Object[] call = calls.poll(WAIT, TimeUnit.SECONDS);
                // A null from poll means WAIT seconds passed with no call; the message lists the
                // methods seen so far.
                assertNotNull(call, "only " + taken.keySet() + " called within " + WAIT + " s");
                Object[] args = new Object[call.length - 1];
                System.arraycopy(call, 1, args, 0, args.length);
                taken.put((String) call[0], args);
            }
            return taken;
        }

        // A byte stream joined into a String; a csv stream as the list of its rows.
        private static Object drain(StreamValue in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            List<Object> rows = new ArrayList<>();
            for (Object next = stream.next(STRAND, in); next != null; next = stream.next(STRAND, in)) {
                Object value = ((BMap) next).get(key("value"));
                // A CSV stream yields records and a byte stream yields byte[] chunks.
                if (value instanceof BMap) {
                    rows.add(value);
                } else {
                    bytes.writeBytes(((BArray) value).getBytes());
                }
            }
            // An empty stream, or one made only of byte chunks, gives the joined String, "" when
            // nothing came.
            return rows.isEmpty() ? bytes.toString(StandardCharsets.UTF_8) : rows;
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields, so every field read or write throws.
            throw new ErrorValue(key("No such field: " + fieldName.getValue()));
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new ErrorValue(key("No such field: " + fieldName.getValue()));
        }
    }

    /**
     * Annotation map holding one entry, the value under its qualified annotation name.
     */
    private static MapValueImpl<BString, Object> annotations(String name, Object value) {
        MapValueImpl<BString, Object> annotations = new MapValueImpl<>();
        annotations.put(key(name), value);
        return annotations;
    }

    private static BObject start(MapValue config, BObject service) {
        // attach is called before start, so the service is in place before polling begins. Both
        // calls must return nil.
        BObject listener = objects.createObjectValue("Listener", STRAND, new Object[]{config});
        assertNull(listener.call(STRAND, "attach", service));
        assertNull(listener.call(STRAND, "start"));
        return listener;
    }

    private static void stop(BObject listener) {
        // A graceful stop must return nil.
        assertNull(listener.call(STRAND, "gracefulStop"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks every 50 ms until the condition holds, and fails once WAIT seconds have passed.
        long end = System.currentTimeMillis() + WAIT * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "not within " + WAIT + " s");
            Thread.sleep(50);
        }
    }

    private static Path folder(String name) throws Exception {
        return Files.createDirectories(SERVERS.ftpRoot.resolve(name));
    }

    /** Writes a file elsewhere and moves it into the folder, so that no poll sees it half written. */
    private static void write(Path dir, String name, String text) throws Exception {
        // The temp file is created under SERVERS.base. ATOMIC_MOVE throws
        // AtomicMoveNotSupportedException if that folder and the target are on file stores that
        // cannot move atomically.
        Path file = Files.writeString(Files.createTempFile(SERVERS.base, "part", ".tmp"), text);
        Files.move(file, dir.resolve(name), StandardCopyOption.ATOMIC_MOVE);
    }

    /** A ListenerConfiguration for the local FTP server polling the folder every 0.2 s, with more fields. */
    private static MapValue config(String path, Object... more) {
        // Logs in to the plain FTP server with username and password.
        MapValue auth = record("AuthConfiguration", "credentials", record("Credentials",
                "username", LocalServers.USER, "password", LocalServers.PASSWORD));
        // Polls every 0.2 s, with a 5 s connect timeout and strict binding. The extra pairs are
        // put as given, without the String conversion record does.
        MapValue config = record("ListenerConfiguration", "protocol", "ftp", "host", LocalServers.HOST,
                "port", (long) SERVERS.ftpPort, "auth", auth, "path", path,
                "pollingInterval", new DecimalValue("0.2"), "connectTimeout", new DecimalValue("5"),
                "laxDataBinding", false);
        for (int i = 0; i < more.length; i += 2) {
            config.put(key((String) more[i]), more[i + 1]);
        }
        return config;
    }

    /**
     * Alternating name and value arguments; a String value becomes a BString, and any other value
     * is put as given.
     */
    private static MapValue record(String name, Object... keyValues) {
        MapValue record = records.createRecordValue(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            record.put(key((String) keyValues[i]), value instanceof String ? key((String) value) : value);
        }
        return record;
    }

    private static BRecordType recordType(String name, Object... fields) {
        // A record type owned by HOST; every field gets the REQUIRED flag, in the order given.
        BRecordType type = new BRecordType(name, name, HOST, 1L, true, 0);
        Map<String, Field> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], new BField((Type) fields[i + 1], (String) fields[i], REQUIRED));
        }
        type.setFields(map);
        return type;
    }

    /**
     * Converts a Java String into the BString form that map keys and string values need.
     */
    static BString key(String value) {
        return StringUtils.fromString(value);
    }
}
