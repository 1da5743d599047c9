package io.ballerina.stdlib.ftp.server;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.stdlib.ftp.util.FtpUtil;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Native side of the ftp Listener: its set-up, the services attached to it, each poll and the
 * clean-up. The state of each listener object is a {@link FtpListener}, kept here for as long as
 * the listener object lives.
 */
public final class FtpListenerHelper {

    /**
     * Weak keys let an entry go once its listener object is collected. The map is synchronized
     * because strands may call in at the same time.
     */
    private static final Map<BObject, FtpListener> LISTENERS = Collections.synchronizedMap(new WeakHashMap<>());

    private FtpListenerHelper() {
    }

    /**
     * Checks the configuration and connects to the server: an unusable setting gives an
     * InvalidConfigError, a server that can't be reached or refuses the login a ConnectionError.
     */
    public static Object init(BalEnvironment env, BObject listenerEndpoint, BMap config) {
        FtpListener listener;
        try {
            listener = new FtpListener(config);
        } catch (RuntimeException e) {
            // Any runtime exception from the settings checks becomes an error value instead of
            // escaping.
            return FtpUtil.toError(e, "Invalid listener configuration");
        }
        try {
            listener.connect();
        } catch (Exception e) {
            // Releases whatever the failed connect opened. The listener is not stored, so later
            // calls get "not initialized".
            listener.close(env.getStrand());
            return FtpUtil.toError(e, "Failed to connect to the server");
        }
        LISTENERS.put(listenerEndpoint, listener);
        return null;
    }

    public static Object register(BObject listenerEndpoint, BObject ftpService) {
        FtpListener listener = LISTENERS.get(listenerEndpoint);
        return listener == null ? notInitialized() : listener.register(ftpService);
    }

    public static Object deregister(BObject listenerEndpoint, BObject ftpService) {
        FtpListener listener = LISTENERS.get(listenerEndpoint);
        return listener == null ? notInitialized() : listener.deregister(ftpService);
    }

    public static Object poll(BObject listenerEndpoint) {
        FtpListener listener = LISTENERS.get(listenerEndpoint);
        return listener == null ? notInitialized() : listener.poll();
    }

    /** Closes the listener's connections; its services stay attached for a later start. */
    public static Object cleanup(BalEnvironment env, BObject listenerEndpoint) {
        FtpListener listener = LISTENERS.get(listenerEndpoint);
        // Cleaning up a listener that never initialized is not an error, unlike register,
        // deregister and poll.
        return listener == null ? null : listener.close(env.getStrand());
    }

    private static Object notInitialized() {
        return ballerina.ftp._2.creators.errors.createErrorValue("Error",
                StringUtils.fromString("The listener is not initialized"), null, null);
    }
}
