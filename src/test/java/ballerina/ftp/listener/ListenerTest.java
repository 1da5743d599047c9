/*
 * Runs the FTP and SFTP listener end to end against local servers. Each test builds a
 * ListenerConfiguration record with config and record, creates the listener on the shared strand,
 * and attaches TestService objects. It then starts the listener, writes or deletes files in the
 * server folder, and waits on a service's event queue for the matching event. The strand and both
 * servers are static and shared by every test, and each test uses its own folder, so one test's
 * files stay out of another's polls. Most tests stop their listener in a finally block so a failed
 * assertion leaves no poller running.
 */
package ballerina.ftp.listener;

import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import example.Example;
import example.LocalServers;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static ballerina.ftp.listener.TestService.added;
import static ballerina.ftp.listener.TestService.deleted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The listener as a host uses it: made through the module's object creator, a service of the
 * host's own attached, started, fed by files written into the server's folder, and stopped.
 */
class ListenerTest {
    /**
     * Every listener creation, method call and caller call in these tests is made on this one
     * strand.
     */
    static final Strand STRAND = Example.startModule();
    /**
     * Started once when the class loads and shared by all tests; stopServers shuts them down after
     * the last one.
     */
    static final LocalServers SERVERS = LocalServers.start();
    /**
     * Seconds any single wait for an event may take; the polling loops below turn it into a
     * millisecond deadline as WAIT * 1000.
     */
    static final int WAIT = 10;

    @AfterAll
    static void stopServers() {
        SERVERS.stop();
    }

    /**
     * Runs once for ftp and once for sftp, and each run gets a changes folder under that
     * protocol's own root.
     */
    @ParameterizedTest
    @ValueSource(strings = {"ftp", "sftp"})
    void addedAndDeletedFilesReachTheService(String protocol) throws Exception {
        Path dir = folder(protocol, "changes");
        // Written before start, so the first poll reports it as added, and the first assertion
        // waits for exactly that.
        write(dir, "present.txt", "at start");
        TestService service = new TestService(null, null);
        // a coordination setting goes to the task listener, whose stand-in acts as the active member
        BObject listener = start(config(protocol, "/changes", "coordination", record("CoordinationConfig",
                "memberId", "member-" + protocol, "coordinationGroup", "group", "livenessCheckInterval", 30L,
                "heartbeatFrequency", 1L)), service);
        try {
            assertEquals(List.of("present.txt"), added(service.next(WAIT)));
            write(dir, "new.txt", "new");
            BMap event = service.next(WAIT);
            assertEquals(List.of("new.txt"), added(event));
            assertEquals(List.of(), deleted(event));
            // Additions are compared by bare name but deletions by full path under the listener's
            // path, hence /changes/present.txt below.
            Files.delete(dir.resolve("present.txt"));
            event = service.next(WAIT);
            assertEquals(List.of(), added(event));
            assertEquals(List.of("/changes/present.txt"), deleted(event));
        } finally {
            stop(listener);
        }
    }

    @Test
    void fileNamePatternFilters() throws Exception {
        Path dir = folder("ftp", "pattern");
        write(dir, "a.txt", "a");
        write(dir, "b.csv", "b");
        TestService service = new TestService(null, null);
        // The pattern matches b.csv and d.csv only, so the .txt files written or deleted here
        // never show up in an event.
        BObject listener = start(config("ftp", "/pattern", "fileNamePattern", ".*\\.csv"), service);
        try {
            assertEquals(List.of("b.csv"), added(service.next(WAIT)));
            write(dir, "c.txt", "c");
            write(dir, "d.csv", "d");
            assertEquals(List.of("d.csv"), added(service.next(WAIT)));
            // Both files go, but the next event's deleted list must hold only the matching b.csv.
            Files.delete(dir.resolve("a.txt"));
            Files.delete(dir.resolve("b.csv"));
            assertEquals(List.of("/pattern/b.csv"), deleted(service.next(WAIT)));
        } finally {
            // immediateStop is used here instead of gracefulStop; both must return nil.
            assertNull(listener.call(STRAND, "immediateStop"));
        }
    }

    @Test
    void fileAgeFilterHoldsBackTooYoungAndTooOld() throws Exception {
        // over SFTP: its times are exact seconds, where an FTP listing gives minutes in the server's zone
        Path dir = folder("sftp", "age");
        // Its modification time is now, so an age near 0 s falls below minAge 600 and holds it
        // back.
        write(dir, "young.txt", "y");
        // 3600 s lies inside 600 to 7200, so hour.txt is the only name in the first event; day.txt
        // at 86400 s exceeds maxAge and never appears.
        age(dir.resolve("hour.txt"), 3600);
        age(dir.resolve("day.txt"), 86400);
        MapValue ageFilter = record("FileAgeFilter", "minAge", new DecimalValue("600"),
                "maxAge", new DecimalValue("7200"));
        TestService service = new TestService(null, null);
        BObject listener = start(config("sftp", "/age", "fileAgeFilter", ageFilter), service);
        try {
            assertEquals(List.of("hour.txt"), added(service.next(WAIT)));
            // Backdated to 1800 s it moves into range, so a later poll reports the same file as
            // added.
            age(dir.resolve("young.txt"), 1800);
            assertEquals(List.of("young.txt"), added(service.next(WAIT)));
        } finally {
            stop(listener);
        }
    }

    @Test
    void fileDependencyConditionsHoldBackUntilRequiredFilesArrive() throws Exception {
        Path dir = folder("sftp", "dependency");
        // With target (.*)\.csv and required $1\.done, the group from data.csv fills $1, so
        // data.csv waits for data.done.
        MapValue condition = record("FileDependencyCondition", "targetPattern", "(.*)\\.csv",
                "requiredFiles", strings("$1\\.done"), "matchingMode", "ALL");
        // batch.zip waits until exactly two present files match part.*.
        MapValue count = record("FileDependencyCondition", "targetPattern", "batch\\.zip",
                "requiredFiles", strings("part.*"), "matchingMode", "EXACT_COUNT", "requiredFileCount", 2L);
        TestService service = new TestService(null, null);
        BObject listener = start(config("sftp", "/dependency", "fileDependencyConditions",
                new ArrayValueImpl(new Object[]{condition, count}, new BArrayType(PredefinedTypes.TYPE_ANYDATA,
                        -1, false, 0))), service);
        try {
            write(dir, "data.csv", "1,2");
            write(dir, "batch.zip", "z");
            write(dir, "part1", "p");
            // Only part1 comes through at first: data.csv still lacks data.done, and batch.zip has
            // one part of two.
            assertEquals(List.of("part1"), added(service.next(WAIT)));
            write(dir, "data.done", "");
            write(dir, "part2", "p");
            List<String> names = new ArrayList<>();
            // The four names may arrive split over several events, so names are gathered until
            // four are seen. The set comparison ignores their order; if one never comes, next
            // fails after WAIT seconds.
            while (names.size() < 4) {
                names.addAll(added(service.next(WAIT)));
            }
            assertEquals(Set.of("data.csv", "data.done", "batch.zip", "part2"), Set.copyOf(names));
        } finally {
            stop(listener);
        }
    }

    @Test
    void serviceConfigurationAppliesPerService() throws Exception {
        Path first = folder("ftp", "first");
        Path second = folder("ftp", "second");
        TestService plain = new TestService(null, null);
        TestService annotated = new TestService(record("ServiceConfiguration", "path", "/second",
                "fileNamePattern", ".*\\.xml"), null);
        BObject listener = start(config("ftp", "/first"), plain, annotated);
        try {
            write(first, "x.txt", "x");
            write(second, "y.xml", "<y/>");
            write(second, "z.txt", "z");
            assertEquals(List.of("x.txt"), added(plain.next(WAIT)));
            assertEquals(List.of("y.xml"), added(annotated.next(WAIT)));
            // After detach, w.txt written into /first must not reach plain.
            assertNull(listener.call(STRAND, "detach", plain));
            write(first, "w.txt", "w");
            write(second, "v.xml", "<v/>");
            assertEquals(List.of("v.xml"), added(annotated.next(WAIT)));
            // the poll that saw v.xml saw w.txt too, and would have handed it to plain first
            assertTrue(plain.events.isEmpty());
        } finally {
            stop(listener);
        }
    }

    @Test
    void callerWorksInsideTheService() throws Exception {
        Path dir = folder("ftp", "caller");
        AtomicReference<Object> read = new AtomicReference<>();
        // The action runs inside onFileChange before the event is queued, so read is already set
        // when next returns.
        TestService service = new TestService(null, (event, caller) -> {
            BMap info = (BMap) ((io.ballerina.runtime.api.values.BArray) event.get(key("addedFiles"))).get(0);
            BString path = (BString) info.get(key("path"));
            read.set(caller.call(STRAND, "getText", path));
            // The rename makes in.txt.done appear as a new file, which the second event must
            // report.
            return caller.call(STRAND, "rename", path, key(path.getValue() + ".done"));
        });
        BObject listener = start(config("ftp", "/caller"), service);
        try {
            write(dir, "in.txt", "hello caller");
            assertEquals(List.of("in.txt"), added(service.next(WAIT)));
            // getText returns a runtime string value, so it is compared through String.valueOf.
            assertEquals("hello caller", String.valueOf(read.get()));
            assertEquals(List.of("in.txt.done"), added(service.next(WAIT)));
        } finally {
            stop(listener);
        }
    }

    @Test
    void stopEndsPolling() throws Exception {
        Path dir = folder("ftp", "stop");
        write(dir, "one.txt", "1");
        TestService service = new TestService(null, null);
        BObject listener = start(config("ftp", "/stop"), service);
        // Waits for the one.txt event so the stop comes after at least one poll has run.
        service.next(WAIT);
        assertNull(listener.call(STRAND, "gracefulStop"));
        write(dir, "two.txt", "2");
        // For one second with the listener stopped, no event may come for two.txt.
        assertNull(service.events.poll(1, TimeUnit.SECONDS));

        // Started again, after either stop, it still polls once per interval: at most 6 failed polls in 1 s.
        assertNull(listener.call(STRAND, "start"));
        // two.txt was written while stopped and is picked up after restart; contains allows the
        // event to hold other names too.
        assertTrue(added(service.next(WAIT)).contains("two.txt"));
        assertNull(listener.call(STRAND, "immediateStop"));
        assertNull(listener.call(STRAND, "start"));
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        try {
            // With the FTP server down, each poll fails and writes a level=ERROR line to stderr,
            // which is captured for one second. At 0.2 s per poll that is five intervals.
            SERVERS.stopFtp();
            System.setErr(new PrintStream(log, true));
            Thread.sleep(1000);
        } finally {
            // stderr is restored before the server restarts, so later logging stays out of the
            // count; the listener is stopped last.
            System.setErr(stderr);
            SERVERS.startFtp();
            stop(listener);
        }
        long polls = log.toString().lines().filter(line -> line.contains("level=ERROR")).count();
        assertTrue(polls > 0 && polls <= 6, log.toString());
    }

    /** A stop during a poll: what the rest of that poll connects is closed when it ends. */
    @Test
    void stopDuringAPollLeavesNoConnectionOpen() throws Exception {
        Path dir = folder("ftp", "stopping");
        write(dir, "one.txt", "1");
        AtomicReference<BObject> listener = new AtomicReference<>();
        AtomicReference<BObject> lateCaller = new AtomicReference<>();
        // This action stops the listener from inside a delivery, that is, while a poll is still
        // running.
        TestService stopping = new TestService(null, (event, caller) -> listener.get().call(STRAND, "immediateStop"));
        TestService late = new TestService(null, (event, caller) -> {
            lateCaller.set(caller);
            return null;
        });
        // Created directly instead of through start, because the stopping action reaches the
        // listener through this reference.
        listener.set(objects.createObjectValue("Listener", STRAND, new Object[]{config("ftp", "/stopping")}));
        assertNull(listener.get().call(STRAND, "attach", stopping));
        assertNull(listener.get().call(STRAND, "attach", late));
        assertNull(listener.get().call(STRAND, "start"));
        // late still receives the event from the poll during which the stop happened.
        late.next(WAIT);
        Object read = null;
        long end = System.currentTimeMillis() + WAIT * 1000;
        // The caller that late kept is retried until a read fails with a BError. The loop gives up
        // at the deadline, and the assertion then fails if no error came.
        while (!(read instanceof BError) && System.currentTimeMillis() < end) {
            read = lateCaller.get().call(STRAND, "getText", key("/stopping/one.txt"));
            Thread.sleep(50);
        }
        assertInstanceOf(BError.class, read);
    }

    @Test
    void pollErrorIsLoggedAndNextPollRuns() throws Exception {
        Path dir = folder("ftp", "failing");
        TestService service = new TestService(null, null);
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // count 1 allows one retry after the first try, so the logged failure must say 2 attempts.
        BObject listener = start(config("ftp", "/failing", "retryConfig", record("RetryConfig", "count", 1L,
                "interval", new DecimalValue("0.1"))), service);
        try {
            // stderr is redirected before the server stops, so the first failed poll is captured.
            System.setErr(new PrintStream(log, true));
            SERVERS.stopFtp();
            long end = System.currentTimeMillis() + WAIT * 1000;
            // Waits until the first ERROR line shows up or WAIT seconds pass, whichever comes
            // first.
            while (!log.toString().contains("level=ERROR") && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            SERVERS.startFtp();
            assertTrue(log.toString().contains("Failed to list /failing after 2 attempts"), log.toString());
            write(dir, "after.txt", "after");
            // The poll after the server is back still runs and reports the new file.
            assertEquals(List.of("after.txt"), added(service.next(WAIT)));
        } finally {
            System.setErr(stderr);
            stop(listener);
        }
    }

    @Test
    void badSettingsAndUnreachableServerFailInit() throws Exception {
        // "(" is not a valid regular expression, so creating the listener must throw
        // InvalidConfigError.
        assertError("InvalidConfigError", () -> objects.createObjectValue("Listener", STRAND,
                new Object[]{config("ftp", "/", "fileNamePattern", "(")}));
        int port;
        // Port 0 lets the system pick a free port, and the socket closes when the block ends, so
        // nothing listens there and the listener's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MapValue config = config("ftp", "/");
        config.put(key("port"), (long) port);
        assertError("ConnectionError", () -> objects.createObjectValue("Listener", STRAND, new Object[]{config}));
    }

    private static void assertError(String name, org.junit.jupiter.api.function.Executable init) {
        BError error = assertThrows(BError.class, init);
        // Only the error type's name is compared; the message is shown when the assertion fails.
        assertEquals(name, error.getType().getName(), String.valueOf(error.getErrorMessage()));
    }

    /**
     * Services are attached in the given order, then the listener starts; any returned error value
     * fails the assertNull checks.
     */
    private static BObject start(MapValue config, TestService... services) {
        BObject listener = objects.createObjectValue("Listener", STRAND, new Object[]{config});
        for (TestService service : services) {
            assertNull(listener.call(STRAND, "attach", service));
        }
        assertNull(listener.call(STRAND, "start"));
        return listener;
    }

    private static void stop(BObject listener) {
        assertNull(listener.call(STRAND, "gracefulStop"));
    }

    /** A new folder under the server's root. */
    private static Path folder(String protocol, String name) throws Exception {
        // createDirectories leaves an existing folder in place instead of failing.
        return Files.createDirectories((protocol.equals("sftp") ? SERVERS.sftpRoot : SERVERS.ftpRoot).resolve(name));
    }

    /** Writes a file elsewhere and moves it into the folder, so that no poll sees it half written. */
    private static void write(Path dir, String name, String text) throws Exception {
        // Created under SERVERS.base. ATOMIC_MOVE throws AtomicMoveNotSupportedException instead
        // of copying when the move cannot be atomic.
        Path file = Files.writeString(Files.createTempFile(SERVERS.base, "part", ".tmp"), text);
        Files.move(file, dir.resolve(name), StandardCopyOption.ATOMIC_MOVE);
    }

    private static void age(Path file, long seconds) throws Exception {
        // A missing file is written first, so age both creates and backdates; an existing file
        // keeps its content.
        if (!Files.exists(file)) {
            write(file.getParent(), file.getFileName().toString(), "aged");
        }
        // Sets the modification time to now minus the given seconds; for example, 3600 makes the
        // file one hour old at the next poll.
        Files.setLastModifiedTime(file, FileTime.from(Instant.now().minusSeconds(seconds)));
    }

    /** A ListenerConfiguration polling the folder every 0.2 s, with more fields as name/value pairs. */
    static MapValue config(String protocol, String path, Object... more) {
        MapValue auth = record("AuthConfiguration", "credentials", record("Credentials",
                "username", LocalServers.USER, "password", LocalServers.PASSWORD));
        // Port follows the protocol; pollingInterval 0.2 and connectTimeout 5 are passed as
        // decimals.
        MapValue config = record("ListenerConfiguration", "protocol", protocol, "host", LocalServers.HOST,
                "port", (long) (protocol.equals("sftp") ? SERVERS.sftpPort : SERVERS.ftpPort), "auth", auth,
                "path", path, "pollingInterval", new DecimalValue("0.2"), "connectTimeout", new DecimalValue("5"));
        // more is read in name/value pairs, and a later put replaces a field already set. String
        // values become BStrings, while records, longs, decimals and arrays go in unchanged.
        for (int i = 0; i < more.length; i += 2) {
            config.put(key((String) more[i]), more[i + 1] instanceof String ? key((String) more[i + 1]) : more[i + 1]);
        }
        return config;
    }

    static MapValue record(String name, Object... keyValues) {
        // An empty record of the named type, filled by the same pair rule as config.
        MapValue record = records.createRecordValue(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            record.put(key((String) keyValues[i]), value instanceof String ? key((String) value) : value);
        }
        return record;
    }

    static ArrayValueImpl strings(String... values) {
        Object[] members = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            members[i] = key(values[i]);
        }
        return new ArrayValueImpl(members, new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0));
    }

    static BString key(String value) {
        // Serves both for field names and for string values, since records and maps are keyed by
        // BString.
        return StringUtils.fromString(value);
    }
}
