package io.ballerina.stdlib.ftp.server;

import ballerina.ftp.constants.array_types.FileInfoArrayType;
import ballerina.ftp.constants.array_types.StringArrayType;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.ftp.client.Resilience;
import io.ballerina.stdlib.ftp.util.FtpUtil;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ftp Listener: its connection to the server, the services attached to it, and for each
 * service the files already reported. Each poll lists every watched folder once, and hands each
 * service the files added since its last event (that pass its filters) and the files deleted.
 * Files already in a folder when the listener starts are reported as added by the first poll.
 */
final class FtpListener {

    /**
     * A service's own watch settings stand under this key on the service type.
     */
    private static final BString SERVICE_CONFIGURATION = StringUtils.fromString("ballerina/ftp:2:ServiceConfiguration");
    /** The ListenerConfiguration fields that are connection settings of a ClientConfiguration. */
    private static final List<String> CLIENT_FIELDS = List.of("protocol", "host", "port", "auth", "userDirIsRoot",
            "laxDataBinding", "connectTimeout", "socketConfig", "proxy", "fileTransferMode", "sftpCompression",
            "sftpSshKnownHosts", "csvFailSafe", "retryConfig");

    private final BMap config;
    private final FileSystemOptions options;
    private final WatchSettings settings;
    private final Resilience retries;
    /**
     * poll() iterates without a lock while register and deregister change the list. A poll works
     * on the list as it was when the poll began.
     */
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    /**
     * Polls never overlap, so each Watch's HashSet is only ever touched by one poll at a time.
     */
    private final Object pollLock = new Object();
    /**
     * Guards manager, client and caller. close() and the Caller's creation can run on other
     * threads during a poll.
     */
    private final Object connectionLock = new Object();
    private FileSystemManager manager;
    private BObject client;
    private BObject caller;
    /** How many times close ran; a poll that sees it change closes what it connected after the close. */
    private volatile int closes;

    /** Checks the settings; a setting that can't be used throws IllegalArgumentException. */
    FtpListener(BMap config) {
        this.config = config;
        FtpUtil.baseUrl(config);
        this.options = FtpUtil.fileSystemOptions(config);
        this.settings = WatchSettings.of(config);
        Object interval = config.get(StringUtils.fromString("pollingInterval"));
        // A missing or non-positive interval is refused; a fraction such as 0.5 passes.
        if (interval == null || TypeChecker.anyToDecimal(interval).value().signum() <= 0) {
            throw new IllegalArgumentException("pollingInterval must be greater than 0");
        }
        this.retries = new Resilience(config);
    }

    /** Logs in and looks up the listener's folder, so that a server that can't be reached fails here. */
    void connect() throws FileSystemException {
        // The result is ignored: a folder that does not exist does not fail here, and only a
        // failure to log in or reach the server throws.
        resolve(settings.path).exists();
    }

    /** The listener's folder (ListenerConfiguration.path). */
    String path() {
        return settings.path;
    }

    Object register(BObject service) {
        if (!ServiceDispatcher.hasServiceMethod(service)) {
            return FtpUtil.createError("InvalidConfigError", "The service has none of the methods "
                    + ServiceDispatcher.METHOD_NAMES, null);
        }
        BError invalid = ContentDelivery.checkConfigs(service);
        if (invalid != null) {
            return invalid;
        }
        // A service without ServiceConfiguration watches the listener's own folder with the
        // listener's filters.
        Object annotation = service.getType() instanceof BType
                ? ((BType) service.getType()).getAnnotation(SERVICE_CONFIGURATION) : null;
        WatchSettings watchSettings = settings;
        if (annotation instanceof BMap) {
            if (((BMap) annotation).get(StringUtils.fromString("path")) == null) {
                return FtpUtil.createError("InvalidConfigError", "ServiceConfiguration: path is required", null);
            }
            try {
                watchSettings = WatchSettings.of((BMap) annotation);
            } catch (IllegalArgumentException e) {
                return FtpUtil.toError(e, "Invalid ServiceConfiguration");
            }
        }
        // The check and the add hold one lock, so two concurrent registrations cannot both add the
        // same object. Services are compared by identity.
        synchronized (watches) {
            for (Watch watch : watches) {
                if (watch.service == service) {
                    return FtpUtil.createError("Error", "The service is already attached to the listener", null);
                }
            }
            watches.add(new Watch(service, watchSettings));
        }
        return null;
    }

    Object deregister(BObject service) {
        synchronized (watches) {
            for (Watch watch : watches) {
                if (watch.service == service) {
                    watches.remove(watch);
                    return null;
                }
            }
        }
        return FtpUtil.createError("Error", "The service is not attached to the listener", null);
    }

    /**
     * Lists each watched folder once and hands every service what changed for it. A folder that
     * can't be listed leaves its services for the next poll; the first such error is returned.
     */
    Object poll() {
        synchronized (pollLock) {
            Strand strand = new Strand();
            // A close() during this poll may be followed by a reconnect from a later step, so the
            // poll closes again at the end. The listener is then left closed, as close() meant it
            // to be.
            int closesAtStart = closes;
            // Services that watch the same folder share a single listing per poll.
            Map<String, FileObject[]> listings = new HashMap<>();
            BError firstError = null;
            for (Watch watch : watches) {
                try {
                    // A failed listing is not cached, so the next service on that folder tries the
                    // listing again.
                    FileObject[] files = listings.get(watch.settings.path);
                    if (files == null) {
                        files = list(watch.settings.path);
                        listings.put(watch.settings.path, files);
                    }
                    watch.poll(strand, files);
                } catch (Exception e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    BError error = FtpUtil.toError(e, "Failed to poll " + watch.settings.path);
                    firstError = firstError == null ? error : firstError;
                }
            }
            if (closes != closesAtStart) {
                close(strand);
            }
            return firstError;
        }
    }

    /**
     * The Caller handed to services: over a Client made with the listener's connection settings,
     * made at the first call and kept until the listener stops.
     */
    BObject caller(Strand strand) {
        synchronized (connectionLock) {
            if (caller == null) {
                BMap clientConfig = ballerina.ftp._2.creators.records.createRecordValue("ClientConfiguration");
                // Only fields that are set are copied, so unset ones keep the ClientConfiguration
                // defaults.
                for (String field : CLIENT_FIELDS) {
                    Object value = config.get(StringUtils.fromString(field));
                    if (value != null) {
                        clientConfig.put(StringUtils.fromString(field), value);
                    }
                }
                BObject newClient = ballerina.ftp._2.creators.objects.createObjectValue("Client", strand,
                        new Object[]{clientConfig});
                caller = ballerina.ftp._2.creators.objects.createObjectValue("Caller", strand,
                        new Object[]{newClient});
                // Stored only once both objects exist, so a failed creation leaves nothing half
                // made and the next call tries again.
                client = newClient;
            }
            return caller;
        }
    }

    /**
     * Closes the connections: the listing one and the Caller's client. The services stay attached,
     * and a later poll connects again.
     */
    Object close(Strand strand) {
        BObject closing;
        synchronized (connectionLock) {
            // Counted under the lock. A running poll reads it through the volatile field.
            closes++;
            closeManager();
            closing = client;
            client = null;
            caller = null;
        }
        // The client is closed outside the lock, so a slow close does not hold up caller() or a
        // listing.
        return closing == null ? null : closing.call(strand, "close", new Object[0]);
    }

    private FileSystemManager manager() throws FileSystemException {
        synchronized (connectionLock) {
            if (manager == null) {
                // Made again after close(), which is how a later poll reconnects.
                manager = FtpUtil.newFileSystemManager();
            }
            return manager;
        }
    }

    private FileObject resolve(String path) throws FileSystemException {
        return manager().resolveFile(FtpUtil.url(config, path), options);
    }

    /**
     * The files (not folders) in a folder. A failure to list it closes the connection and, with a
     * retryConfig, is tried again as a Client's operations are (see Resilience).
     */
    private FileObject[] list(String path) throws Exception {
        return (FileObject[]) retries.call("Failed to list " + path, () -> {
            try {
                FileObject folder = resolve(path);
                if (!folder.exists()) {
                    // Unlike connect(), a missing folder is an error here. Being no
                    // FileSystemException, it does not close the connection.
                    throw FtpUtil.createError("FileNotFoundError", "The folder " + path + " does not exist", null);
                }
                List<FileObject> files = new ArrayList<>();
                for (FileObject child : folder.getChildren()) {
                    // Folders are skipped, and listing does not go into sub-folders.
                    if (child.isFile()) {
                        files.add(child);
                    }
                }
                return files.toArray(new FileObject[0]);
            } catch (FileSystemException e) {
                synchronized (connectionLock) {
                    // The connection is dropped so that a retry or the next poll logs in afresh.
                    closeManager();
                }
                throw e;
            }
        });
    }

    private void closeManager() {
        if (manager != null) {
            manager.close();
            manager = null;
        }
    }

    /** One attached service, what it watches, and the paths of the files reported to it. */
    private final class Watch {
        final BObject service;
        final WatchSettings settings;
        /**
         * Paths that were sent as added and have not been seen gone since.
         */
        private final Set<String> reported = new HashSet<>();

        Watch(BObject service, WatchSettings settings) {
            this.service = service;
            this.settings = settings;
        }

        /**
         * Finds the reported files that are gone and the files not yet reported that pass the
         * filters; when there are any, hands them to the service and remembers them. A file held
         * back by a filter is looked at again by the next poll.
         */
        void poll(Strand strand, FileObject[] files) throws FileSystemException {
            Map<String, FileObject> present = new LinkedHashMap<>();
            // Every name in the folder, including names the name filter rejects. Dependency checks
            // look at all of them.
            List<String> names = new ArrayList<>();
            for (FileObject file : files) {
                names.add(file.getName().getBaseName());
                if (settings.nameMatches(file.getName().getBaseName())) {
                    present.put(file.getName().getPath(), file);
                }
            }
            List<Object> deleted = new ArrayList<>();
            for (String path : reported) {
                // A reported file that now fails the name filter is also counted as deleted.
                if (!present.containsKey(path)) {
                    deleted.add(StringUtils.fromString(path));
                }
            }
            // One clock reading is used for the age check of every file in this poll.
            long now = System.currentTimeMillis();
            List<FileObject> added = new ArrayList<>();
            List<Object> addedInfo = new ArrayList<>();
            for (Map.Entry<String, FileObject> entry : present.entrySet()) {
                FileObject file = entry.getValue();
                // A file held back by its age or its dependencies is not recorded, so the next
                // poll checks it again.
                if (!reported.contains(entry.getKey())
                        && settings.ageMatches(file.getContent().getLastModifiedTime(), now)
                        && settings.dependenciesMet(file.getName().getBaseName(), names)) {
                    added.add(file);
                    addedInfo.add(FtpUtil.fileInfo(file));
                }
            }
            // A poll that finds no change calls nothing on the service.
            if (added.isEmpty() && deleted.isEmpty()) {
                return;
            }
            MapValue event = ballerina.ftp._2.creators.records.createRecordValue("WatchEvent");
            ArrayValueImpl addedFiles = new ArrayValueImpl(addedInfo.toArray(), FileInfoArrayType.type);
            ArrayValueImpl deletedFiles = new ArrayValueImpl(deleted.toArray(), StringArrayType.type);
            // Frozen so that service code cannot change the event or its lists.
            addedFiles.freezeDirect();
            deletedFiles.freezeDirect();
            event.put(StringUtils.fromString("addedFiles"), addedFiles);
            event.put(StringUtils.fromString("deletedFiles"), deletedFiles);
            event.freezeDirect();
            ServiceDispatcher.dispatch(strand, FtpListener.this, service, event);
            // Updated only after dispatch returns. If dispatch throws, the same files are sent
            // again by the next poll.
            for (Object path : deleted) {
                reported.remove(path.toString());
            }
            for (FileObject file : added) {
                reported.add(file.getName().getPath());
            }
        }
    }
}
