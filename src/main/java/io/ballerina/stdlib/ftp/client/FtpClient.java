/*
 * Maps each Ballerina client object to a ClientConnection held in a weak, synchronized map. Every
 * client operation looks up that connection and runs its work as a Job through the connection's
 * Resilience, which applies the circuit breaker and retries, and failures come back as error
 * values. Reads either return the whole content (getBytes, getText) or hand it out in chunks of up
 * to 8192 bytes: one byte stream per client, kept on the connection, and any number of content
 * streams, each keyed by its iterator. Writes go through writeFile, which can append or wrap the
 * content in a zip archive. initClientEndpoint must succeed before any other call, and close
 * removes the connection, closes its open streams and then its file system manager.
 */
package io.ballerina.stdlib.ftp.client;

import ballerina.ftp.constants.array_types.FileInfoArrayType;
import ballerina.ftp.values.$$anonType$return$externGetContentStreamEntry$_0;
import ballerina.ftp.values.$$anonType$return$externGetStreamEntryRecord$_0;
import ballerina.ftp.values.$$anonType$return$externInitialGetStreamEntryRecord$_0;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.stdlib.ftp.util.FtpUtil;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.Selectors;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Native side of the ftp Client, its byte streams and its content streams, on Commons VFS. Each
 * Client keeps its connection here, keyed by the client object; each content stream keeps its
 * open file keyed by its iterator object.
 */
public final class FtpClient {
    /**
     * Largest chunk a stream entry carries; readNBytes fills it unless the file ends, so only the
     * last chunk is shorter, e.g. a 20000-byte file gives 8192, 8192 and 3616.
     */
    private static final int CHUNK_SIZE = 8192;
    /**
     * Field key under which each stream-entry record holds its byte array.
     */
    private static final BString VALUE = StringUtils.fromString("value");
    /**
     * Weak keys let an entry go once its client object is garbage collected; the synchronized
     * wrapper serialises access from concurrent strands.
     */
    private static final Map<BObject, ClientConnection> CONNECTIONS = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Open input of each content stream, keyed by its iterator; an iterator with no entry reads as
     * ended.
     */
    private static final Map<BObject, InputStream> CONTENT_STREAMS = Collections.synchronizedMap(new WeakHashMap<>());

    private FtpClient() {
    }

    /** A job on a connected client; a thrown BError is the result, any other failure becomes one. */
    private interface Job {
        Object run(ClientConnection connection) throws Exception;
    }

    /**
     * Returns the job's result or an error value, never throwing, so each public operation can
     * hand it straight back; a missing connection means init never succeeded or close already ran.
     */
    private static Object run(BObject client, String action, Job job) {
        ClientConnection connection = CONNECTIONS.get(client);
        if (connection == null) {
            return FtpUtil.createError("Error", action + ": the client is not connected", null);
        }
        try {
            // Resilience may start the job several times, so each job must be able to begin again
            // from scratch; writeFile throws Unrepeatable when some bytes may already have gone
            // out.
            return connection.resilience.call(action, () -> job.run(connection));
        } catch (Exception e) {
            // Whatever the retries gave up on, including retry and circuit-breaker errors, is
            // turned into the returned error by FtpUtil.toError with the action text.
            return FtpUtil.toError(e, action);
        }
    }

    /** Checks the configuration, connects and looks at the server's root folder. */
    public static Object initClientEndpoint(BObject clientEndpoint, BMap config) {
        // Reading the configuration needs no network, so a RuntimeException here, such as
        // Resilience's IllegalArgumentException, is reported as a configuration error and not as a
        // connection error.
        String baseUrl;
        FileSystemOptions options;
        Resilience resilience;
        try {
            baseUrl = FtpUtil.baseUrl(config);
            options = FtpUtil.fileSystemOptions(config);
            resilience = new Resilience(config);
        } catch (RuntimeException e) {
            return FtpUtil.toError(e, "Invalid client configuration");
        }
        FileSystemManager manager = null;
        try {
            manager = FtpUtil.newFileSystemManager();
            // getType makes VFS attach to the root folder, so an unreachable host or a refused
            // login fails at init instead of on the first operation.
            manager.resolveFile(baseUrl + "/", options).getType();
            // Stored only after the check passes, so a failed init leaves no connection and later
            // calls report that the client is not connected.
            CONNECTIONS.put(clientEndpoint, new ClientConnection(config, options, manager, resilience));
            return null;
        } catch (Exception e) {
            // The manager was made but never stored, so this is the only place it can be closed.
            if (manager != null) {
                manager.close();
            }
            // Whatever stops the first look at the server is a connection failure.
            return FtpUtil.createError("ConnectionError",
                    FtpUtil.toError(e, "Could not connect to " + baseUrl).getErrorMessage().getValue(), e);
        }
    }

    public static Object close(BalEnvironment env, BObject clientEndpoint) {
        // Removing first makes a second close return nil and makes other strands see the client as
        // not connected.
        ClientConnection connection = CONNECTIONS.remove(clientEndpoint);
        if (connection == null) {
            return null;
        }
        try {
            // Iterates an atomic snapshot of the synchronized set; closeContentStream's result is
            // ignored, so one stream failing to close does not stop the others.
            for (BObject iterator : connection.contentStreams.toArray(new BObject[0])) {
                closeContentStream(iterator);
            }
            // An IOException from the byte stream becomes the returned error, while the finally
            // still closes the manager.
            connection.closeStream();
            return null;
        } catch (Exception e) {
            return FtpUtil.toError(e, "Could not close the client");
        } finally {
            connection.manager.close();
        }
    }

    public static Object getBytes(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not read " + path.getValue(), c -> new ArrayValueImpl(read(c, path)));
    }

    /**
     * Decodes the whole file as UTF-8; Java's String decoding turns malformed bytes into
     * replacement characters.
     */
    public static Object getText(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not read " + path.getValue(),
                c -> StringUtils.fromString(new String(read(c, path), StandardCharsets.UTF_8)));
    }

    /** Opens the file for the client's byte stream and reads its first chunk (nil for an empty file). */
    public static Object getFirst(BalEnvironment env, BObject clientEndpoint, BString path) {
        // A client has one byte stream: starting a new one closes any earlier one first, so an
        // unfinished earlier stream then reads as ended.
        return run(clientEndpoint, "Could not read " + path.getValue(), c -> {
            // Locking the connection keeps get and closeInputByteStream on other strands from
            // seeing a half-replaced stream and file.
            synchronized (c) {
                c.closeStream();
                FileObject file = file(c, path.getValue());
                c.streamFile = file;
                c.stream = file.getContent().getInputStream();
                // The first entry is built as a different record type from the later entries that
                // get returns.
                Object chunk = chunk(c.stream, () -> new $$anonType$return$externInitialGetStreamEntryRecord$_0<>(
                        ballerina.ftp._2.types.record_types.$anonType$return$externInitialGetStreamEntryRecord$_0.get()));
                // An empty file gives nil straight away and is closed at once, leaving no stream
                // open.
                if (chunk == null) {
                    c.closeStream();
                }
                return chunk;
            }
        });
    }

    /** The next chunk of the client's byte stream; nil at the end, which also closes the file. */
    public static Object get(BObject clientEndpoint) {
        // Reads the open stream directly, without Resilience, so a failed chunk is not tried
        // again; failures use the io module's error type through ioError.
        ClientConnection c = CONNECTIONS.get(clientEndpoint);
        if (c == null) {
            return ioError("the client is not connected", null);
        }
        synchronized (c) {
            try {
                // Nil when no stream is open, e.g. after the end was reached or after
                // closeInputByteStream.
                if (c.stream == null) {
                    return null;
                }
                Object chunk = chunk(c.stream, () -> new $$anonType$return$externGetStreamEntryRecord$_0<>(
                        ballerina.ftp._2.types.record_types.$anonType$return$externGetStreamEntryRecord$_0.get()));
                // A zero-length chunk is the end, and the file is closed here even if the caller
                // never calls close.
                if (chunk == null) {
                    c.closeStream();
                }
                return chunk;
            } catch (IOException e) {
                return ioError("Could not read the byte stream: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Closing the stream of a client that is not connected returns nil rather than an error.
     */
    public static Object closeInputByteStream(BObject clientEndpoint) {
        ClientConnection c = CONNECTIONS.get(clientEndpoint);
        if (c == null) {
            return null;
        }
        synchronized (c) {
            try {
                c.closeStream();
                return null;
            } catch (IOException e) {
                return ioError("Could not close the byte stream: " + e.getMessage(), e);
            }
        }
    }

    /** Opens the file that the content stream's iterator reads. */
    public static Object openContentStream(BalEnvironment env, BObject iterator, BObject clientEndpoint,
                                           BString path) {
        return run(clientEndpoint, "Could not read " + path.getValue(), c -> {
            // Registering the input under the iterator and on the client lets the client's close
            // close it too.
            CONTENT_STREAMS.put(iterator, file(c, path.getValue()).getContent().getInputStream());
            c.contentStreams.add(iterator);
            return null;
        });
    }

    /** The next chunk of a content stream; nil at the end, which also closes the file. */
    public static Object getContentStreamEntry(BObject iterator) {
        // Nil both at the end and for an iterator never opened or already closed, as none of these
        // leaves an entry.
        InputStream in = CONTENT_STREAMS.get(iterator);
        if (in == null) {
            return null;
        }
        try {
            Object chunk = chunk(in, () -> new $$anonType$return$externGetContentStreamEntry$_0<>(
                    ballerina.ftp._2.types.record_types.$anonType$return$externGetContentStreamEntry$_0.get()));
            if (chunk == null) {
                // At the end the input is removed and closed; the result is nil, or an error if
                // closing fails.
                return closeContentStream(iterator);
            }
            return chunk;
        } catch (IOException e) {
            // The input stays registered after a read error, so closeContentStream can still close
            // it.
            return FtpUtil.createError("Error", "Could not read the content stream: " + e.getMessage(), e);
        }
    }

    public static Object closeContentStream(BObject iterator) {
        // Removing before closing makes a repeated close, or a close after the end, return nil.
        InputStream in = CONTENT_STREAMS.remove(iterator);
        try {
            if (in != null) {
                in.close();
            }
            return null;
        } catch (IOException e) {
            return FtpUtil.createError("Error", "Could not close the content stream: " + e.getMessage(), e);
        }
    }

    /** Writes the content in place of the file (or, compressed, as a zip archive beside it). */
    public static Object put(BalEnvironment env, BObject clientEndpoint, BMap inputContent) {
        return write(env, clientEndpoint, inputContent, false);
    }

    public static Object append(BalEnvironment env, BObject clientEndpoint, BMap inputContent) {
        // Appending keeps the file's bytes and adds the content after them, unless the content is
        // compressed (see writeFile).
        return write(env, clientEndpoint, inputContent, true);
    }

    public static Object putJson(BalEnvironment env, BObject clientEndpoint, BString path, BString content,
                                 BString option) {
        // JSON arrives as its text and is written as UTF-8 like any other text.
        return putText(clientEndpoint, path, content.getValue(), option);
    }

    public static Object putXml(BalEnvironment env, BObject clientEndpoint, BString path, BXml content,
                                BString option) {
        // The XML value's string form is what gets written.
        return putText(clientEndpoint, path, content.toString(), option);
    }

    /**
     * Writes rows (string arrays, or records under a header row of every field name they hold) as CSV;
     * appending to a file that has content leaves the header out.
     */
    public static Object putCsv(BalEnvironment env, BObject clientEndpoint, BString path, BArray content,
                                BString option) {
        boolean append = isAppend(option);
        return run(clientEndpoint, "Could not write " + path.getValue(), c -> {
            // When appending, the header goes out only if the file is missing or empty, so
            // appended rows continue an existing table.
            boolean header = true;
            if (append) {
                try (FileObject file = c.resolve(path.getValue())) {
                    header = !file.exists() || file.getContent().getSize() == 0;
                }
            }
            // Columns follow the order in which field names are first met across all record rows;
            // rows {a,b} then {b,c} give header a,b,c and an empty c cell in the first row.
            List<Object> names = new ArrayList<>();
            for (Object row : content.getValues()) {
                if (row instanceof BMap) {
                    for (Map.Entry<?, ?> field : ((Map<?, ?>) row).entrySet()) {
                        if (!names.contains(field.getKey())) {
                            names.add(field.getKey());
                        }
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole CSV is built in memory before upload, and rows end with a bare newline
            // instead of CSVFormat.DEFAULT's CRLF.
            try (CSVPrinter printer = new CSVPrinter(new OutputStreamWriter(bytes, StandardCharsets.UTF_8),
                    CSVFormat.DEFAULT.builder().setRecordSeparator('\n').get())) {
                for (Object row : content.getValues()) {
                    if (row instanceof BMap) {
                        List<Object> values = new ArrayList<>();
                        for (Object name : names) {
                            values.add(((Map<?, ?>) row).get(name));
                        }
                        // The header is printed just before the first record row, so array rows
                        // ahead of it come first and content of only arrays gets no header.
                        if (header) {
                            printer.printRecord(cells(names));
                            header = false;
                        }
                        printer.printRecord(cells(values));
                    } else {
                        // Array rows are written as given, in their own length, not aligned to the
                        // header names.
                        printer.printRecord(cells(List.of(((BArray) row).getValues())));
                    }
                }
            }
            writeFile(c, path.getValue(), new ByteArrayInputStream(bytes.toByteArray()), append, false);
            return null;
        });
    }

    public static Object delete(BalEnvironment env, BObject clientEndpoint, BString path) {
        // A BError thrown in a job has no retry category unless it is a ConnectionError, so this
        // refusal comes back at once and delete never removes a folder.
        return run(clientEndpoint, "Could not delete " + path.getValue(), c -> {
            try (FileObject file = existing(c, path.getValue())) {
                if (file.isFolder()) {
                    throw FtpUtil.createError("Error", path.getValue() + " is a folder; rmdir removes folders", null);
                }
                file.delete();
                return null;
            }
        });
    }

    public static Object mkdir(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not create the folder " + path.getValue(), c -> {
            // existing files and folders alike give FileAlreadyExistsError; VFS createFolder also
            // makes missing ancestor folders.
            try (FileObject folder = absent(c, path.getValue())) {
                folder.createFolder();
                return null;
            }
        });
    }

    /** Removes a folder and everything in it. */
    public static Object rmdir(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not remove the folder " + path.getValue(), c -> {
            try (FileObject folder = existing(c, path.getValue())) {
                if (!folder.isFolder()) {
                    throw FtpUtil.createError("Error", path.getValue() + " is not a folder", null);
                }
                // Removal runs depth first, since a folder can go only once its contents are gone.
                deleteTree(folder);
                return null;
            }
        });
    }

    /** Gives a file or folder a new path, which must not exist yet. */
    public static Object rename(BalEnvironment env, BObject clientEndpoint, BString origin, BString destination) {
        return run(clientEndpoint, "Could not rename " + origin.getValue(), c -> {
            try (FileObject from = existing(c, origin.getValue());
                 FileObject to = absent(c, destination.getValue())) {
                // Makes the destination's parent folders first, so a rename can land in a folder
                // that does not exist yet.
                to.getParent().createFolder();
                from.moveTo(to);
                return null;
            }
        });
    }

    /** Moves a file or folder to a new path, or into the destination when that is a folder. */
    public static Object move(BalEnvironment env, BObject clientEndpoint, BString sourcePath,
                              BString destinationPath) {
        return run(clientEndpoint, "Could not move " + sourcePath.getValue(), c -> {
            // target picks the final path, fails if it exists and makes its parent folders, so a
            // move never replaces anything.
            try (FileObject from = existing(c, sourcePath.getValue());
                 FileObject to = target(c, from, destinationPath.getValue())) {
                from.moveTo(to);
                return null;
            }
        });
    }

    /** Copies a file or folder to a new path, or into the destination when that is a folder. */
    public static Object copy(BalEnvironment env, BObject clientEndpoint, BString sourcePath,
                              BString destinationPath) {
        return run(clientEndpoint, "Could not copy " + sourcePath.getValue(), c -> {
            try (FileObject from = existing(c, sourcePath.getValue());
                 FileObject to = target(c, from, destinationPath.getValue())) {
                // With SELECT_ALL, copyFrom copies the source and, for a folder, everything
                // beneath it.
                to.copyFrom(from, Selectors.SELECT_ALL);
                return null;
            }
        });
    }

    public static Object exists(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not look up " + path.getValue(), c -> {
            // resolve rather than existing, since a missing path is the answer false here, not an
            // error.
            try (FileObject file = c.resolve(path.getValue())) {
                return file.exists();
            }
        });
    }

    public static Object size(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not get the size of " + path.getValue(), c -> {
            // A folder gives an Error and a missing path a FileNotFoundError, through file.
            try (FileObject file = file(c, path.getValue())) {
                return file.getContent().getSize();
            }
        });
    }

    /** A FileInfo for each entry of a folder. */
    public static Object list(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not list " + path.getValue(), c -> {
            try (FileObject folder = existing(c, path.getValue())) {
                if (!folder.isFolder()) {
                    throw FtpUtil.createError("Error", path.getValue() + " is not a folder", null);
                }
                List<Object> infos = new ArrayList<>();
                for (FileObject child : folder.getChildren()) {
                    infos.add(FtpUtil.fileInfo(child));
                    // Each child is closed once its FileInfo has been read from it.
                    child.close();
                }
                // Typed with FileInfoArrayType so the result is a FileInfo array rather than an
                // untyped one.
                return new ArrayValueImpl(infos.toArray(), FileInfoArrayType.type);
            }
        });
    }

    public static Object isDirectory(BalEnvironment env, BObject clientEndpoint, BString path) {
        return run(clientEndpoint, "Could not look up " + path.getValue(), c -> {
            // Unlike exists, a missing path gives a FileNotFoundError here.
            try (FileObject file = existing(c, path.getValue())) {
                return file.isFolder();
            }
        });
    }

    private static Object write(BalEnvironment env, BObject clientEndpoint, BMap inputContent, boolean append) {
        // filePath is read before run because the action text needs it.
        String path = ((BString) inputContent.get(StringUtils.fromString("filePath"))).getValue();
        return run(clientEndpoint, "Could not write " + path, c -> {
            InputStream in;
            // isFile picks the source: a byte stream read through StreamInput on the caller's
            // strand, or textContent as UTF-8 bytes.
            if (Boolean.TRUE.equals(inputContent.get(StringUtils.fromString("isFile")))) {
                in = new StreamInput(env.getStrand(),
                        (StreamValue) inputContent.get(StringUtils.fromString("fileContent")));
            } else {
                in = new ByteArrayInputStream(((BString) inputContent.get(StringUtils.fromString("textContent")))
                        .getValue().getBytes(StandardCharsets.UTF_8));
            }
            // compressInput true makes writeFile zip the content, and a compressed write ignores
            // append.
            writeFile(c, path, in, append,
                    Boolean.TRUE.equals(inputContent.get(StringUtils.fromString("compressInput"))));
            return null;
        });
    }

    private static Object putText(BObject clientEndpoint, BString path, String text, BString option) {
        boolean append = isAppend(option);
        return run(clientEndpoint, "Could not write " + path.getValue(), c -> {
            writeFile(c, path.getValue(), new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)),
                    append, false);
            return null;
        });
    }

    /** Writes in to the file at path; zip writes an archive holding it, named like it with ".zip". */
    private static void writeFile(ClientConnection c, String path, InputStream in, boolean append, boolean zip)
            throws IOException {
        // name is the last path segment; with no slash, lastIndexOf gives -1 and name is the whole
        // path.
        String name = path.substring(path.lastIndexOf('/') + 1);
        String target = path;
        if (zip) {
            // The archive keeps the folder and swaps the last extension: /in/data.csv becomes
            // /in/data.zip holding entry data.csv, and .env, whose only dot leads, becomes
            // .env.zip.
            int dot = name.lastIndexOf('.');
            target = path.substring(0, path.length() - name.length()) + (dot > 0 ? name.substring(0, dot) : name)
                    + ".zip";
        }
        try (FileObject file = c.resolve(target)) {
            // Writing over a folder is refused before any output stream is opened.
            if (file.isFolder()) {
                throw FtpUtil.createError("Error", target + " is a folder", null);
            }
            // An archive always replaces the target; append applies only to plain writes.
            try (OutputStream out = file.getContent().getOutputStream(append && !zip)) {
                if (zip) {
                    ZipOutputStream zipOut = new ZipOutputStream(out);
                    zipOut.putNextEntry(new ZipEntry(name));
                    in.transferTo(zipOut);
                    zipOut.closeEntry();
                    // finish writes the zip's closing records without closing out, which the
                    // try-with-resources closes afterwards.
                    zipOut.finish();
                } else {
                    in.transferTo(out);
                }
            } catch (IOException e) {
                // Bytes may have gone out: sending an append again, or the rest of a stream, would spoil the file.
                throw append || in instanceof StreamInput ? new Resilience.Unrepeatable(e) : e;
            }
        }
    }

    private static byte[] read(ClientConnection c, BString path) throws IOException {
        try (FileObject file = file(c, path.getValue()); InputStream in = file.getContent().getInputStream()) {
            // The whole file is read into memory for getBytes and getText.
            return in.readAllBytes();
        }
    }

    /** The next chunk of in as a stream-entry record made by record; nil at the end. */
    private static Object chunk(InputStream in, Supplier<BMap> record) throws IOException {
        // readNBytes returns fewer than CHUNK_SIZE bytes only at the end, so an empty result
        // always means the end.
        byte[] bytes = in.readNBytes(CHUNK_SIZE);
        if (bytes.length == 0) {
            return null;
        }
        ArrayValueImpl value = new ArrayValueImpl(bytes);
        // Frozen so the caller receives an immutable byte array.
        value.freezeDirect();
        // The record is made only when there is a chunk, through the supplier for the caller's
        // record type.
        BMap entry = record.get();
        entry.put(VALUE, value);
        return entry;
    }

    private static List<String> cells(Iterable<?> values) {
        List<String> cells = new ArrayList<>();
        for (Object value : values) {
            // Nil becomes an empty cell, a BString its Java string and anything else its toString
            // form.
            cells.add(value == null ? "" : value instanceof BString ? ((BString) value).getValue() : value.toString());
        }
        return cells;
    }

    private static boolean isAppend(BString option) {
        // Only the exact option "APPEND" appends; nil or any other value overwrites.
        return option != null && "APPEND".equals(option.getValue());
    }

    /** The file or folder at path; a FileNotFoundError when there is none. */
    private static FileObject existing(ClientConnection c, String path) throws FileSystemException {
        // The resolved object is closed before throwing, so a failed check holds nothing open.
        FileObject file = c.resolve(path);
        if (!file.exists()) {
            file.close();
            throw FtpUtil.createError("FileNotFoundError", path + " does not exist", null);
        }
        return file;
    }

    /** The file at path; a FileNotFoundError when there is none, an Error when it is a folder. */
    private static FileObject file(ClientConnection c, String path) throws FileSystemException {
        FileObject file = existing(c, path);
        if (file.isFolder()) {
            file.close();
            throw FtpUtil.createError("Error", path + " is a folder, not a file", null);
        }
        return file;
    }

    /** Nothing at path yet; a FileAlreadyExistsError when there is. */
    private static FileObject absent(ClientConnection c, String path) throws FileSystemException {
        FileObject file = c.resolve(path);
        if (file.exists()) {
            file.close();
            throw FtpUtil.createError("FileAlreadyExistsError", path + " already exists", null);
        }
        return file;
    }

    /** Where a move or copy of from goes: destination, or from's name inside it when it is a folder. */
    private static FileObject target(ClientConnection c, FileObject from, String destination)
            throws FileSystemException {
        String path = destination;
        try (FileObject named = c.resolve(destination)) {
            if (named.isFolder()) {
                // For a folder destination, from's base name goes inside it: moving /a/x.txt to
                // /b/ gives /b/x.txt, as trailing slashes are stripped before one is added.
                path = destination.replaceAll("/+$", "") + "/" + from.getName().getBaseName();
            }
        }
        // The final path must not exist yet, so a move or copy never replaces anything; its parent
        // folders are then created.
        FileObject to = absent(c, path);
        to.getParent().createFolder();
        return to;
    }

    /** Deletes a file, or a folder after all it holds; each folder's listing is read again before it goes. */
    private static void deleteTree(FileObject file) throws FileSystemException {
        if (file.isFolder()) {
            for (FileObject child : file.getChildren()) {
                deleteTree(child);
            }
            // Refreshing makes the delete below work from the emptied folder rather than the
            // listing read at the start.
            file.refresh();
        }
        file.delete();
    }

    /** An error of the io module, the error type of the byte stream's next and close. */
    private static BError ioError(String message, Throwable cause) {
        // A cause is wrapped as the ftp module's Error holding only its message; String.valueOf
        // turns a null message into "null".
        return new ErrorValue(ballerina.io._1.constants.type_ref_types.Error.get(), StringUtils.fromString(message),
                cause == null ? null : FtpUtil.createError("Error", String.valueOf(cause.getMessage()), null), null);
    }
}
