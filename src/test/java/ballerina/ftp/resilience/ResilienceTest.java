package ballerina.ftp.resilience;

import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import example.Example;
import example.LocalServers;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A client's retryConfig and circuitBreaker against the local FTP server, which most tests stop and
 * start again on the same port.
 */
class ResilienceTest {
    static final Strand STRAND = Example.startModule();
    static final LocalServers SERVERS = LocalServers.start();

    @AfterAll
    static void stopServers() {
        SERVERS.stop();
    }

    /**
     * The first try after the stop reaches a socket in the server's place, which only notes it and
     * hangs up; then the server starts again and the next try, 0.2 s later, reads the file.
     */
    @Test
    void retryRecovers() throws Exception {
        // Waits between tries grow from 0.2 to 0.3 to 0.45 s and are then capped at 0.5 s; five
        // retries leave time for the restart.
        BObject client = client(retry(5, "0.2", "1.5", "0.5"), null);
        assertNull(call(client, "putText", "/retry.txt", "back again"));
        SERVERS.stopFtp();
        ServerSocket stand = new ServerSocket();
        stand.setReuseAddress(true);
        stand.bind(new InetSocketAddress(LocalServers.HOST, SERVERS.ftpPort));
        Thread restart = new Thread(() -> {
            // Closing both sockets frees the port before the server starts on it again.
            try (ServerSocket s = stand; Socket firstTry = s.accept()) {
                assertTrue(firstTry.isConnected());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            SERVERS.startFtp();
        });
        restart.start();
        // Blocks through the failed first try and any retries until the server answers.
        assertEquals("back again", text(call(client, "getText", "/retry.txt")));
        restart.join();
    }

    /** Every try fails: two more after the first, waiting 0.2 s and then 0.3 s (0.4 s capped). */
    @Test
    void retryGivesUp() {
        BObject client = client(retry(2, "0.2", "2", "0.3"), null);
        SERVERS.stopFtp();
        try {
            long start = System.nanoTime();
            Object result = call(client, "getText", "/gone.txt");
            assertError("AllRetryAttemptsFailedError", result);
            assertTrue(System.nanoTime() - start >= 500_000_000L, "waited 0.2 s and 0.3 s");
            // The error of the failed tries is kept as the cause.
            assertInstanceOf(BError.class, ((BError) result).getCause());
        } finally {
            SERVERS.startFtp();
        }
    }

    /**
     * An answer about the request itself is not tried again, nor does a request the server's file
     * system refuses (a path below a file) trip a breaker on the default categories.
     */
    @Test
    void missingFileIsNotRetried() {
        // With an interval of 5 s, a retry would add at least 5 s before the error.
        BObject client = client(retry(3, "5", "1", "5"), null);
        assertError("FileNotFoundError", call(client, "getText", "/no-such-file.txt"));

        // With a threshold of 1, a single counted failure could open the circuit.
        MapValue window = record("RollingWindow", "requestVolumeThreshold", 1L,
                "timeWindow", new DecimalValue("10"), "bucketSize", new DecimalValue("1"));
        client = client(retry(3, "5", "1", "5"), record("CircuitBreakerConfig", "rollingWindow", window));
        assertNull(call(client, "putText", "/r.txt", "file"));
        assertError("Error", call(client, "putText", "/r.txt/below.txt", "x"));
        assertError("Error", call(client, "mkdir", "/r.txt/sub"));
        // A successful read shows the two refusals left the circuit closed.
        assertEquals("file", text(call(client, "getText", "/r.txt")));
    }

    /**
     * One success and one connection failure reach the threshold (two tries, half failed): the
     * circuit opens and fails operations at once even with the server back, until resetTime has
     * passed; then a trial succeeds and closes it.
     */
    @Test
    void breakerTripsAndResets() throws Exception {
        MapValue window = record("RollingWindow", "requestVolumeThreshold", 2L,
                "timeWindow", new DecimalValue("10"), "bucketSize", new DecimalValue("1"));
        MapValue breaker = record("CircuitBreakerConfig", "rollingWindow", window, "failureThreshold", 0.5,
                "resetTime", new DecimalValue("0.2"), "failureCategories", new ArrayValueImpl(new Object[]{
                        key("CONNECTION_ERROR"), key("TRANSIENT_ERROR")},
                        new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0)));
        BObject client = client(null, breaker);
        assertNull(call(client, "putText", "/breaker.txt", "closed"));
        SERVERS.stopFtp();
        try {
            // This is the second request, and with half of them failed the threshold is reached
            // and the circuit opens.
            assertError("ConnectionError", call(client, "getText", "/breaker.txt"));
        } finally {
            SERVERS.startFtp();
        }
        // The server is back, yet the open circuit fails the call without trying.
        assertError("CircuitBreakerOpenError", call(client, "getText", "/breaker.txt"));
        // Waits out the resetTime of 0.2 s.
        Thread.sleep(200);
        assertEquals("closed", text(call(client, "getText", "/breaker.txt")));
        // A second success shows the trial closed the circuit.
        assertEquals("closed", text(call(client, "getText", "/breaker.txt")));
    }

    static MapValue retry(long count, String interval, String backOffFactor, String maxWaitInterval) {
        return record("RetryConfig", "count", count, "interval", new DecimalValue(interval),
                "backOffFactor", new DecimalValue(backOffFactor), "maxWaitInterval", new DecimalValue(maxWaitInterval));
    }

    /** A client of the plain FTP server with the given retryConfig and circuitBreaker (either may be null). */
    static BObject client(MapValue retryConfig, MapValue circuitBreaker) {
        MapValue auth = record("AuthConfiguration", "credentials",
                record("Credentials", "username", LocalServers.USER, "password", LocalServers.PASSWORD));
        MapValue config = record("ClientConfiguration", "protocol", "ftp", "host", LocalServers.HOST,
                "port", (long) SERVERS.ftpPort, "auth", auth, "userDirIsRoot", false, "laxDataBinding", false,
                "connectTimeout", new DecimalValue("5"), "fileTransferMode", "BINARY");
        if (retryConfig != null) {
            config.put(key("retryConfig"), retryConfig);
        }
        if (circuitBreaker != null) {
            config.put(key("circuitBreaker"), circuitBreaker);
        }
        return objects.createObjectValue("Client", STRAND, new Object[]{config});
    }

    static Object call(BObject client, String method, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Strings are turned into BStrings in the caller's own array.
            args[i] = args[i] instanceof String ? key((String) args[i]) : args[i];
        }
        return client.call(STRAND, method, args);
    }

    static String text(Object result) {
        if (result instanceof BError) {
            // A BError is rethrown so a failed call shows its error rather than a
            // ClassCastException.
            throw (BError) result;
        }
        return ((BString) result).getValue();
    }

    static void assertError(String name, Object result) {
        assertInstanceOf(BError.class, result);
        assertEquals(name, ((BError) result).getType().getName(), ((BError) result).getMessage());
    }

    static MapValue record(String name, Object... keyValues) {
        MapValue record = records.createRecordValue(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            record.put(key((String) keyValues[i]), value instanceof String ? key((String) value) : value);
        }
        return record;
    }

    static BString key(String value) {
        return StringUtils.fromString(value);
    }
}
