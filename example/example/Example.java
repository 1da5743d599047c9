/*
 * Runs the ftp module the way its host runtime would and drives it against local servers.
 * startModule sets the module up and gives one strand, and every later call runs on that strand;
 * main then starts the servers and runs five jobs in a fixed order. Each job builds a
 * ClientConfiguration or ListenerConfiguration through config, creates a Client or Listener, and
 * calls its methods by name through BObject.call. check turns a returned error into a throw. The
 * two listener jobs pass in service objects of their own, described by hand-built service types
 * whose remote methods the listener calls back on its own strands.
 */
package example;

import ballerina.ftp._2.$_init;
import ballerina.ftp._2.$configurationMapper;
import ballerina.ftp._2.creators.objects;
import ballerina.ftp._2.creators.records;
import ballerina.ftp._2.constants.type_ref_types.WatchEvent;
import ballerina.ftp._2.types.object_types.Caller;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: starts the module the way the runtime does, then runs each job against the
 * local servers and prints what comes back.
 */
public final class Example {

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private Example() {
    }

    /**
     * The module is started before the servers and before any job creates a Client or Listener.
     * The jobs share the strand and the servers, so each job must leave the FTP server running for
     * the next.
     */
    public static void main(String[] args) {
        Strand strand = startModule();
        System.out.println("module " + $_init.$currentModule + " started");
        LocalServers servers = LocalServers.start();
        try {
            clientJobs(strand, servers);
            typedContent(strand, servers);
            retryRecovers(strand, servers);
            listener(strand, servers);
            listenerContent(strand, servers);
        } finally {
            // Runs even when a job throws, for example through check or through the
            // IllegalStateException wrapping in the listener jobs, so the servers are always
            // stopped.
            servers.stop();
        }
    }

    /**
     * A ClientConfiguration or ListenerConfiguration (recordName) with its defaults, for the local
     * FTP server and its user.
     */
    static MapValue config(Strand strand, LocalServers servers, String recordName) {
        // Record fields and method arguments are keyed and passed as BString, so every Java string
        // goes through this converter.
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        MapValue credentials = records.createRecordValue("Credentials");
        credentials.put(s.apply("username"), s.apply(LocalServers.USER));
        credentials.put(s.apply("password"), s.apply(LocalServers.PASSWORD));
        MapValue auth = records.createRecordValue("AuthConfiguration");
        auth.put(s.apply("credentials"), credentials);
        // The record's defaults are copied in before any explicit field is set. A default held as
        // a function pointer (FPValue) is called on the strand to get its value; any other default
        // is stored as it is.
        MapValue config = records.createRecordValue(recordName);
        ((BRecordType) config.getType()).getDefaultValues().forEach((k, v) ->
                config.put(s.apply(k), v instanceof FPValue ? ((FPValue) v).call(new Object[]{strand}) : v));
        // These puts come after the defaults, so they replace any default host, port and auth.
        config.put(s.apply("host"), s.apply(LocalServers.HOST));
        // Ballerina ints are Java longs, so the port is widened before it is stored.
        config.put(s.apply("port"), (long) servers.ftpPort);
        config.put(s.apply("auth"), auth);
        return config;
    }

    /**
     * Connects a Client to the local FTP server and runs each read, write and folder job on files
     * it writes itself, printing what each call gives back (nil for a job done).
     */
    static void clientJobs(Strand strand, LocalServers servers) {
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        BObject client = objects.createObjectValue("Client", strand, new Object[]{config(strand, servers, "ClientConfiguration")});
        // Each row holds a method name followed by its arguments. The rows depend on earlier rows:
        // copy reads a.txt written by putText, and move needs /jobs/sub made by mkdir. The APPEND
        // and ZIP options and the byte array are already Ballerina values.
        Object[][] jobs = {{"mkdir", "/jobs"}, {"putText", "/jobs/a.txt", "Hello"},
                {"append", "/jobs/a.txt", ", world"},
                {"putBytes", "/jobs/a.txt", new ArrayValueImpl("!".getBytes()), s.apply("APPEND")},
                {"getText", "/jobs/a.txt"}, {"getBytes", "/jobs/a.txt"}, {"size", "/jobs/a.txt"},
                {"put", "/jobs/b.txt", "to be zipped", s.apply("ZIP")}, {"copy", "/jobs/a.txt", "/jobs/c.txt"},
                {"rename", "/jobs/c.txt", "/jobs/d.txt"}, {"mkdir", "/jobs/sub"}, {"move", "/jobs/d.txt", "/jobs/sub"},
                {"list", "/jobs"}, {"isDirectory", "/jobs/sub"}, {"exists", "/jobs/sub/d.txt"},
                {"delete", "/jobs/sub/d.txt"}, {"exists", "/jobs/sub/d.txt"}, {"getText", "/jobs/none.txt"},
                {"mkdir", "/jobs/sub"}, {"get", "/jobs/a.txt"}, {"getBytesAsStream", "/jobs/a.txt"},
                {"rmdir", "/jobs"}};
        for (Object[] job : jobs) {
            // The array is one shorter than the row because job[0] is the method name. A row
            // holding only a name would give no arguments.
            Object[] args = new Object[job.length - 1];
            for (int i = 1; i < job.length; i++) {
                // Plain Java strings become BStrings. Values that are already Ballerina values
                // pass through unchanged.
                args[i - 1] = job[i] instanceof String ? s.apply((String) job[i]) : job[i];
            }
            // The result is deliberately not passed to check. A row that fails, such as reading
            // /jobs/none.txt, prints its error instead of stopping the remaining rows.
            Object result = client.call(strand, (String) job[0], args);
            // list returns an array of FileInfo records. Each record is shown as its name, with a
            // trailing slash when isFolder is true, so a folder sub prints as "sub/".
            if (job[0].equals("list")) {
                StringBuilder names = new StringBuilder();
                for (Object info : ((BArray) result).getValues()) {
                    names.append(' ').append(((MapValue) info).get(s.apply("name")))
                            .append(((MapValue) info).get(s.apply("isFolder")).equals(true) ? "/" : "");
                }
                // trim drops the leading space that the first append adds.
                result = names.toString().trim();
            } else if (result instanceof StreamValue) {
                Object first = ballerina.lang_0046stream._0.stream.next(strand, (StreamValue) result);
                result = "first chunk " + value.toString(strand, first) + ", then "
                        + ballerina.lang_0046stream._0.stream.next(strand, (StreamValue) result);
            }
            // null is Ballerina nil and prints as "()". An error prints through its own toString
            // rather than value.toString.
            System.out.println(job[0] + " " + job[1] + ": " + (result == null ? "()" : result instanceof
                    RuntimeException ? result.toString() : value.toString(strand, result)));
        }
        // Unlike the job rows, close is checked, so a failing close stops the host.
        check(client.call(strand, "close", new Object[0]));
    }

    /**
     * Writes a JSON, an XML and a CSV file to the local FTP server, then reads each back as plain
     * content and bound to a record type of its own (Book, Note, Item), prints both, and deletes it.
     */
    static void typedContent(Strand strand, LocalServers servers) {
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        // Builds a closed record type from alternating name and type pairs, so the array length
        // must be even. For example, {"title", string, "year", int} gives fields title and year in
        // that order, because the LinkedHashMap keeps insertion order.
        java.util.function.BiFunction<String, Object[], BRecordType> type = (name, fields) -> {
            BRecordType record = new BRecordType(name, name, new Module("example", "example", "0"), 1L, true, 0);
            java.util.LinkedHashMap<String, Field> map = new java.util.LinkedHashMap<>();
            for (int i = 0; i < fields.length; i += 2) {
                map.put((String) fields[i], new BField((Type) fields[i + 1], (String) fields[i], 257L));
            }
            record.setFields(map);
            return record;
        };
        BRecordType book = type.apply("Book", new Object[]{"title", PredefinedTypes.TYPE_STRING, "year", PredefinedTypes.TYPE_INT});
        BRecordType note = type.apply("Note", new Object[]{"to", PredefinedTypes.TYPE_STRING, "body", PredefinedTypes.TYPE_STRING});
        BRecordType item = type.apply("Item", new Object[]{"name", PredefinedTypes.TYPE_STRING, "qty", PredefinedTypes.TYPE_INT});
        BObject client = objects.createObjectValue("Client", strand, new Object[]{config(strand, servers, "ClientConfiguration")});

        // A Book value that matches the type built above. year is a long because it is an int
        // field.
        MapValueImpl<BString, Object> aBook = new MapValueImpl<>(book);
        aBook.put(s.apply("title"), s.apply("Dune"));
        aBook.put(s.apply("year"), 1965L);
        check(client.call(strand, "putJson", new Object[]{s.apply("/book.json"), aBook}));
        check(client.call(strand, "putXml", new Object[]{s.apply("/note.xml"),
                new XmlValue("<Note><to>Ann</to><body>See you at noon</body></Note>")}));
        // Each CSV row is a string[] of open length (-1). The value written is an array of such
        // rows with the header row first, giving three lines: name,qty, then pen,2, then ink,5.
        BArrayType row = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0);
        check(client.call(strand, "putCsv", new Object[]{s.apply("/items.csv"), new ArrayValueImpl(new Object[]{
                new ArrayValueImpl(new Object[]{s.apply("name"), s.apply("qty")}, row),
                new ArrayValueImpl(new Object[]{s.apply("pen"), s.apply("2")}, row),
                new ArrayValueImpl(new Object[]{s.apply("ink"), s.apply("5")}, row)}, new BArrayType(row, -1, false, 0))}));

        // Each entry holds the read method, the path, and the type to bind to. The CSV is bound to
        // Item[], one record per data row.
        Object[][] reads = {{"getJson", "/book.json", book}, {"getXml", "/note.xml", note},
                {"getCsv", "/items.csv", new BArrayType(item, -1, false, 0)}};
        for (Object[] read : reads) {
            // Called with the path only, the method uses its default targetType from
            // client_endpoint, such as the json-or-record union for getJson.
            Object plain = check(client.call(strand, (String) read[0], new Object[]{s.apply((String) read[1])}));
            // The second call passes a typedesc of the entry's type, so the same file is bound to
            // Book, Note or Item[].
            Object bound = check(client.call(strand, (String) read[0], new Object[]{s.apply((String) read[1]),
                    new TypedescValueImpl((Type) read[2])}));
            System.out.println(read[0] + " " + read[1] + ": " + value.toString(strand, plain)
                    + "\n  as " + read[2] + ": " + value.toString(strand, bound));
            // Each file is deleted after both of its reads, so none of the three is left on the
            // server.
            check(client.call(strand, "delete", new Object[]{s.apply((String) read[1])}));
        }
        check(client.call(strand, "close", new Object[0]));
    }

    /**
     * Reads a file with a Client whose retryConfig tries again after 0.5 s, then 1 s and 2 s, while
     * the local FTP server is stopped and a thread starts it again 0.3 s later: the first try fails,
     * a retry reads. The file is deleted after.
     */
    static void retryRecovers(Strand strand, LocalServers servers) {
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        try {
            // The waits come from interval 0.5 s multiplied by backOffFactor 2: first 0.5 s, then
            // 1 s, then 2 s. maxWaitInterval 2 caps any later wait at 2 s.
            MapValue retry = records.createRecordValue("RetryConfig");
            retry.put(s.apply("count"), 3L);
            retry.put(s.apply("interval"), new DecimalValue("0.5"));
            retry.put(s.apply("backOffFactor"), new DecimalValue("2"));
            retry.put(s.apply("maxWaitInterval"), new DecimalValue("2"));
            MapValue config = config(strand, servers, "ClientConfiguration");
            config.put(s.apply("retryConfig"), retry);
            BObject client = objects.createObjectValue("Client", strand, new Object[]{config});
            // The file is written while the server is still up, before stopFtp.
            check(client.call(strand, "putText", new Object[]{s.apply("/retry.txt"), s.apply("read after a retry")}));
            // The server is stopped before the restart thread exists. This makes the first getText
            // try find it down regardless of thread timing.
            servers.stopFtp();
            Thread restart = new Thread(() -> {
                try {
                    // 300 ms is shorter than the first 0.5 s retry wait, so the first retry should
                    // find the server back, for a printed time of roughly 500 ms plus the read.
                    TimeUnit.MILLISECONDS.sleep(300);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again. startFtp still runs after an interrupted
                    // sleep.
                    Thread.currentThread().interrupt();
                }
                servers.startFtp();
            });
            restart.start();
            long start = System.nanoTime();
            // check makes the job fail if every retry fails, rather than printing the error.
            Object text = check(client.call(strand, "getText", new Object[]{s.apply("/retry.txt")}));
            System.out.println("getText /retry.txt with the server stopped: " + text + " (after "
                    + (System.nanoTime() - start) / 1_000_000 + " ms)");
            // The join ensures the server has been restarted before the delete here and before the
            // later listener jobs, which need it.
            restart.join();
            check(client.call(strand, "delete", new Object[]{s.apply("/retry.txt")}));
            check(client.call(strand, "close", new Object[0]));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts a Listener polling the local FTP server's root every half second, with one service
     * object of the host's own: its onFileChange(event, caller) prints each event and reads each
     * new file through its Caller. The host then adds a file and deletes it, and stops the listener.
     */
    static void listener(Strand strand, LocalServers servers) {
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        // The queue hands each handled event from the listener's callback to the host thread. This
        // lets the host wait for each event instead of sleeping a fixed time.
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        Module host = new Module("example", "example", "0");
        BServiceType serviceType = new BServiceType("FileService", host, 0L);
        // The service type declares one remote method, onFileChange(WatchEvent event, Caller
        // caller), returning nil. The object's call below must accept that name with arguments in
        // this order.
        serviceType.setMethods(new BMethodType[]{new BRemoteMethodType("onFileChange", host, serviceType,
                new BFunctionType(host, new Parameter[]{new Parameter("event", false, null, WatchEvent.get()),
                        new Parameter("caller", false, null, Caller.get())},
                        null, PredefinedTypes.TYPE_NULL, 0L, "onFileChange"), 0L)});
        BObject service = new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand callStrand, String name, Object... args) {
                // Any other method name is answered with an error thrown from the callback.
                if (!name.equals("onFileChange")) {
                    throw new ErrorValue(s.apply("No such method: " + name));
                }
                MapValue event = (MapValue) args[0];
                BObject caller = (BObject) args[1];
                System.out.println("onFileChange: " + value.toString(callStrand, event));
                // addedFiles holds FileInfo records. Each added file is read through the Caller
                // passed in, and check rethrows a failed read inside the callback.
                for (Object info : ((BArray) event.get(s.apply("addedFiles"))).getValues()) {
                    Object path = ((MapValue) info).get(s.apply("path"));
                    System.out.println("  " + path + " holds: " + value.toString(callStrand,
                            check(caller.call(callStrand, "getText", new Object[]{path}))));
                }
                // The event is queued only after it is printed and its files are read. The host's
                // poll therefore returns only once the callback has finished.
                events.add(event);
                return null;
            }

            // The service object has no fields, so reading or writing any field throws.
            @Override
            public Object get(BString name) {
                throw new ErrorValue(s.apply("No such field: " + name));
            }

            @Override
            public void set(BString name, Object fieldValue) {
                throw new ErrorValue(s.apply("No such field: " + name));
            }
        };
        try {
            MapValue config = config(strand, servers, "ListenerConfiguration");
            config.put(s.apply("pollingInterval"), new DecimalValue("0.5"));
            BObject listener = objects.createObjectValue("Listener", strand, new Object[]{config});
            // The service is attached before the listener is started.
            check(listener.call(strand, "attach", new Object[]{service}));
            check(listener.call(strand, "start", new Object[0]));
            // written beside the served folder and moved in, so that no poll sees it half written
            Files.move(Files.writeString(servers.base.resolve("hello.txt"), "Hello from the host"),
                    servers.ftpRoot.resolve("hello.txt"), StandardCopyOption.ATOMIC_MOVE);
            // Waits up to 10 s for the event of the new file. A timeout returns null, which is
            // ignored, and the host moves on.
            events.poll(10, TimeUnit.SECONDS);
            // Deleting the file gives a second event, which the next poll waits for in the same
            // way.
            Files.delete(servers.ftpRoot.resolve("hello.txt"));
            events.poll(10, TimeUnit.SECONDS);
            check(listener.call(strand, "gracefulStop", new Object[0]));
        } catch (IOException | InterruptedException e) {
            // Checked failures become unchecked ones. main's finally still stops the servers.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts a Listener on the local FTP server's /inbox with one service object of the host's own
     * whose content methods take a JSON file as a Book (onFileJson) and a CSV file as Item rows
     * (onFileCsv), each with the file's FileInfo; their FtpFunctionConfig moves each file to /done
     * once the method returns. The host drops one of each into /inbox and prints what is delivered.
     */
    static void listenerContent(Strand strand, LocalServers servers) {
        java.util.function.Function<String, BString> s = StringUtils::fromString;
        Module host = new Module("example", "example", "0");
        // Builds record types in the same way as typedContent, but inside the same host module as
        // the service type.
        java.util.function.BiFunction<String, Object[], BRecordType> type = (name, fields) -> {
            BRecordType record = new BRecordType(name, name, host, 1L, true, 0);
            java.util.LinkedHashMap<String, Field> map = new java.util.LinkedHashMap<>();
            for (int i = 0; i < fields.length; i += 2) {
                map.put((String) fields[i], new BField((Type) fields[i + 1], (String) fields[i], 257L));
            }
            record.setFields(map);
            return record;
        };
        BRecordType book = type.apply("Book", new Object[]{"title", PredefinedTypes.TYPE_STRING,
                "year", PredefinedTypes.TYPE_INT});
        BRecordType item = type.apply("Item", new Object[]{"name", PredefinedTypes.TYPE_STRING,
                "qty", PredefinedTypes.TYPE_INT});
        // The Move action sends each processed file to /done. With preserveSubDirs set to false,
        // the subfolders of the watched path are not kept.
        MapValue moveToDone = records.createRecordValue("Move");
        moveToDone.put(s.apply("moveTo"), s.apply("/done"));
        moveToDone.put(s.apply("preserveSubDirs"), false);
        MapValue functionConfig = records.createRecordValue("FtpFunctionConfig");
        functionConfig.put(s.apply("afterProcess"), moveToDone);
        MapValueImpl<BString, Object> annotations = new MapValueImpl<>();
        // The annotation map is keyed by the annotation's full name. One map is shared by both
        // content methods below, so both move their files to /done.
        annotations.put(s.apply("ballerina/ftp:2:FtpFunctionConfig"), functionConfig);
        BServiceType serviceType = new BServiceType("OrderService", host, 0L);
        java.util.List<BMethodType> methods = new java.util.ArrayList<>();
        // Each entry is a method name and the type its content is bound to: JSON as Book and CSV
        // as Item[].
        Object[][] contentMethods = {{"onFileJson", book}, {"onFileCsv", new BArrayType(item, -1, false, 0)}};
        for (Object[] method : contentMethods) {
            // The parameters are content first and fileInfo second. call below relies on that
            // order when it reads args[1] as the FileInfo record.
            BFunctionType function = new BFunctionType(host, new Parameter[]{
                    new Parameter("content", false, null, (Type) method[1]),
                    new Parameter("fileInfo", false, null, ballerina.ftp._2.constants.type_ref_types.FileInfo.get())},
                    null, PredefinedTypes.TYPE_NULL, 0L, (String) method[0]);
            function.setAnnotations(annotations);
            methods.add(new BRemoteMethodType((String) method[0], host, serviceType, function, 0L));
        }
        serviceType.setMethods(methods.toArray(new BMethodType[0]));
        BObject service = new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand callStrand, String name, Object... args) {
                // Handles both methods alike: it prints the method name, the file's path from
                // FileInfo, and the bound content.
                System.out.println(name + " " + ((MapValue) args[1]).get(s.apply("path")) + ": "
                        + value.toString(callStrand, args[0]));
                return null;
            }

            @Override
            public Object get(BString name) {
                throw new ErrorValue(s.apply("No such field: " + name));
            }

            @Override
            public void set(BString name, Object fieldValue) {
                throw new ErrorValue(s.apply("No such field: " + name));
            }
        };
        try {
            MapValue config = config(strand, servers, "ListenerConfiguration");
            config.put(s.apply("path"), s.apply("/inbox"));
            config.put(s.apply("pollingInterval"), new DecimalValue("0.5"));
            // The watched folder must exist before the listener starts. createDirectory throws if
            // inbox is already there, which ends up as the IllegalStateException below.
            Path inbox = Files.createDirectory(servers.ftpRoot.resolve("inbox"));
            BObject listener = objects.createObjectValue("Listener", strand, new Object[]{config});
            check(listener.call(strand, "attach", new Object[]{service}));
            check(listener.call(strand, "start", new Object[0]));
            // written beside the served folder and moved in, so that no poll sees them half written
            Files.move(Files.writeString(servers.base.resolve("book.json"), "{\"title\": \"Dune\", \"year\": 1965}"),
                    inbox.resolve("book.json"), StandardCopyOption.ATOMIC_MOVE);
            Files.move(Files.writeString(servers.base.resolve("items.csv"), "name,qty\npen,2\nink,5\n"),
                    inbox.resolve("items.csv"), StandardCopyOption.ATOMIC_MOVE);
            Path done = servers.ftpRoot.resolve("done");
            // Polls every 100 ms for at most 100 rounds, about 10 s, until both files are in
            // /done. If they never arrive, the job goes on anyway.
            for (int i = 0; i < 100 && !(Files.exists(done.resolve("book.json"))
                    && Files.exists(done.resolve("items.csv"))); i++) {
                Thread.sleep(100);
            }
            check(listener.call(strand, "gracefulStop", new Object[0]));
            // Files.list throws if /done was never made. Try-with-resources closes the directory
            // stream. Sorting makes the printed list independent of directory order.
            try (java.util.stream.Stream<Path> files = Files.list(done)) {
                System.out.println("in /done: " + files.map(p -> p.getFileName().toString()).sorted().toList());
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Configures the module and its dependencies, then runs the module's init and start on a new
     * strand; a returned error stops the host.
     */
    public static Strand startModule() {
        // Configures the module with no arguments and no config files before anything else in the
        // module runs.
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], "",
                new BalRuntime($_init.$currentModule));
        // This single strand is returned and used by every job in main.
        Strand strand = new Strand();
        // check rethrows an init error, so start never runs after a failed init.
        check($_init.$moduleInit(strand));
        check($_init.$moduleStart(strand));
        return strand;
    }

    /**
     * The module returns errors as values, and Ballerina errors are RuntimeExceptions. Any other
     * result, including null for nil, is returned unchanged.
     */
    static Object check(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        return result;
    }
}
