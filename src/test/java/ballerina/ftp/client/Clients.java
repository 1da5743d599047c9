/*
 * Gives the client tests one shared host setup. The module is started once on a single strand, and
 * the local servers are started once and stopped by a JVM shutdown hook. Each test builds a
 * ClientConfiguration with config, turns it into a Client with client, and drives it with call or
 * ok. Java strings are turned into Ballerina strings on the way in, and ok turns a returned
 * BString back into a Java String, so test code works with plain Java values.
 */
package ballerina.ftp.client;

import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import example.Example;
import example.LocalServers;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

import java.io.ByteArrayOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

/**
 * What the client tests share: the module started as the host starts it, the local servers, a
 * ClientConfiguration for each of them made through the module's record creators, and calls.
 */
final class Clients {
    /**
     * The module is started during static initialisation, before any record or object creator here
     * is used, and every call in this class runs on this one strand.
     */
    static final Strand STRAND = Example.startModule();
    static final LocalServers SERVERS = LocalServers.start();

    static {
        // The servers are stopped only when the JVM exits, so they stay up for every test that
        // touches this class.
        Runtime.getRuntime().addShutdownHook(new Thread(SERVERS::stop));
    }

    private Clients() {
    }

    /** A configuration for one of the servers: "FTP", "FTPS-EXPLICIT", "FTPS-IMPLICIT", "SFTP" or "SFTP-KEY". */
    static MapValue config(String server) {
        // Credentials starts with only the username; either the password or the private key is
        // added below, depending on the server name.
        MapValue credentials = record("Credentials", "username", LocalServers.USER);
        MapValue auth = record("AuthConfiguration", "credentials", credentials);
        // The protocol comes from the name prefix: "FTPS-IMPLICIT" gives ftps, "SFTP-KEY" gives
        // sftp, and any other name, including an unknown one, gives ftp.
        String protocol = server.startsWith("FTPS") ? "ftps" : server.startsWith("SFTP") ? "sftp" : "ftp";
        long port = switch (server) {
            case "FTPS-EXPLICIT" -> SERVERS.ftpsExplicitPort;
            case "FTPS-IMPLICIT" -> SERVERS.ftpsImplicitPort;
            case "SFTP", "SFTP-KEY" -> SERVERS.sftpPort;
            // Any name not matched above, known or not, gets the plain FTP port.
            default -> SERVERS.ftpPort;
        };
        // For key login the private key path and passphrase go on the auth record, and PUBLICKEY
        // is the only preferred method; no password is put on the credentials.
        if (server.equals("SFTP-KEY")) {
            auth.put(key("privateKey"), record("PrivateKey", "path", SERVERS.privateKey.toString(),
                    "password", LocalServers.PASSPHRASE));
            auth.put(key("preferredMethods"), strings("PUBLICKEY"));
        } else {
            credentials.put(key("password"), key(LocalServers.PASSWORD));
        }
        // Both FTPS modes use the same key store and trust store; only the mode differs: IMPLICIT
        // for names ending in IMPLICIT, EXPLICIT otherwise.
        if (protocol.equals("ftps")) {
            auth.put(key("secureSocket"), record("SecureSocket",
                    "key", record("(ballerina/crypto:2:KeyStore & readonly)", "path", SERVERS.keyStore.toString(),
                            "password", LocalServers.STORE_PASSWORD),
                    "cert", record("(ballerina/crypto:2:TrustStore & readonly)", "path",
                            SERVERS.trustStore.toString(), "password", LocalServers.STORE_PASSWORD),
                    "mode", server.endsWith("IMPLICIT") ? "IMPLICIT" : "EXPLICIT",
                    "dataChannelProtection", "PRIVATE", "verifyHostName", false));
        }
        // The port is passed as a long and connectTimeout as a decimal; record converts the string
        // values, such as "BINARY", to BStrings.
        return record("ClientConfiguration", "protocol", protocol, "host", LocalServers.HOST, "port", port,
                "auth", auth, "userDirIsRoot", false, "laxDataBinding", false,
                "connectTimeout", new DecimalValue("10"), "fileTransferMode", "BINARY");
    }

    static BObject client(MapValue config) {
        // The Client is built through the module's object creator on the shared strand, with the
        // configuration as its only init argument.
        return objects.createObjectValue("Client", STRAND, new Object[]{config});
    }

    /** Calls a method of the client; each String argument goes as a string. */
    static Object call(BObject client, String method, Object... args) {
        // The args array is rewritten in place, so an array passed explicitly instead of as
        // varargs comes back changed.
        for (int i = 0; i < args.length; i++) {
            args[i] = args[i] instanceof String ? key((String) args[i]) : args[i];
        }
        return client.call(STRAND, method, args);
    }

    /** Calls a method that must not fail, and gives back what it returns, strings as String. */
    static Object ok(BObject client, String method, Object... args) {
        Object result = call(client, method, args);
        // An error result is thrown, so the test fails with the module's own error and message.
        if (result instanceof BError) {
            throw (BError) result;
        }
        // Any other result, such as null for nil or an array, is returned unchanged.
        return result instanceof BString ? ((BString) result).getValue() : result;
    }

    /** Asserts that the result is the module's error of the given name. */
    static void assertError(String name, Object result) {
        assertInstanceOf(BError.class, result);
        // The error's own message becomes the assertion message, so a wrong error name shows what
        // actually went wrong.
        assertEquals(name, ((BError) result).getType().getName(), ((BError) result).getMessage());
    }

    /** Every chunk of a stream of byte[] chunks, joined. */
    static byte[] drain(Object stream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Object next;
        // Pulls through the stream lang library until it returns nil. Each item is a record whose
        // value field holds one byte[] chunk.
        while ((next = ballerina.lang_0046stream._0.stream.next(STRAND, (StreamValue) stream)) != null) {
            // An error item stops the drain by being thrown, so partial content is never returned.
            if (next instanceof BError) {
                throw (BError) next;
            }
            bytes.writeBytes(((BArray) ((BMap) next).get(key("value"))).getBytes());
        }
        return bytes.toByteArray();
    }

    /**
     * Takes alternating name and value arguments. A String value becomes a BString; any other
     * value is put as given. An odd count throws ArrayIndexOutOfBoundsException on the missing
     * value.
     */
    static MapValue record(String name, Object... keyValues) {
        // Starts from the module's record of that name rather than a bare map, so the value
        // carries the module's record type.
        MapValue record = records.createRecordValue(name);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            record.put(key((String) keyValues[i]), value instanceof String ? key((String) value) : value);
        }
        return record;
    }

    /**
     * Builds a Ballerina string[] value, with each member converted by key.
     */
    static ArrayValueImpl strings(String... values) {
        Object[] members = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            members[i] = key(values[i]);
        }
        return new ArrayValueImpl(members, new BArrayType(io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING,
                -1, false, 0));
    }

    static BString key(String value) {
        return StringUtils.fromString(value);
    }
}
