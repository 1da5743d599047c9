package io.ballerina.stdlib.ftp.server;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;

/**
 * Native side of the ftp Listener: its set-up, the services attached to it, each poll and the
 * clean-up. Each member is joined by a later issue; until then it returns the module's Error
 * saying so.
 */
public final class FtpListenerHelper {

    private FtpListenerHelper() {
    }

    public static Object init(BalEnvironment env, BObject listenerEndpoint, BMap config) {
        return notJoined("init");
    }

    public static Object register(BObject listenerEndpoint, BObject ftpService) {
        return notJoined("register");
    }

    public static Object deregister(BObject listenerEndpoint, BObject ftpService) {
        return notJoined("deregister");
    }

    public static Object poll(BObject listenerEndpoint) {
        return notJoined("poll");
    }

    public static Object cleanup(BalEnvironment env, BObject listenerEndpoint) {
        return notJoined("cleanup");
    }

    private static Object notJoined(String member) {
        return ballerina.ftp._2.creators.errors.createErrorValue("Error",
                StringUtils.fromString(member + " is not joined yet"), null, null);
    }
}
