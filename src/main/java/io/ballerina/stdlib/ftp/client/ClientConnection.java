package io.ballerina.stdlib.ftp.client;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.stdlib.ftp.util.FtpUtil;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What a connected Client keeps: its configuration, the VFS options and manager, what its
 * retryConfig and circuitBreaker make of each job, and the file read by its open byte stream
 * (get), if any.
 */
final class ClientConnection {
    final BMap config;
    final FileSystemOptions options;
    final FileSystemManager manager;
    final Resilience resilience;
    /**
     * streamFile and stream change only while this object's monitor is held. closeStream is
     * synchronized, and FtpClient changes them inside synchronized (c).
     */
    FileObject streamFile;
    InputStream stream;
    /** The iterators of the content streams opened through this client; its close closes them. */
    final Set<BObject> contentStreams = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    ClientConnection(BMap config, FileSystemOptions options, FileSystemManager manager, Resilience resilience) {
        this.config = config;
        this.options = options;
        this.manager = manager;
        this.resilience = resilience;
    }

    /**
     * The path becomes a full URL built from the client configuration on every call. The caller
     * closes the returned FileObject.
     */
    FileObject resolve(String path) throws FileSystemException {
        return manager.resolveFile(FtpUtil.url(config, path), options);
    }

    /** Closes the byte stream's file, if one is open. */
    synchronized void closeStream() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            // Cleared in finally, so a failing stream.close() still drops the stream and closes
            // its file. The exception is still thrown afterwards.
            stream = null;
            if (streamFile != null) {
                streamFile.close();
                streamFile = null;
            }
        }
    }
}
