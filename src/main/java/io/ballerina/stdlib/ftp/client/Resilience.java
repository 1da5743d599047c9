package io.ballerina.stdlib.ftp.client;

import ballerina.ftp._2.functions.$generated0;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.stdlib.ftp.util.FtpUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * What a Client's retryConfig and circuitBreaker do to each of its operations. Every try passes
 * the circuit breaker, which counts it in a rolling window of buckets. A try that failed for a
 * reason the next try can change (the server could not be reached, or the transfer broke off or
 * timed out) is tried again after each wait. A failure that answers the request itself (a missing
 * or existing file, a refused login, a bad setting or content) comes back at once: the same try
 * would get the same answer. Without either record an operation just runs once. A Listener's
 * retryConfig tries its listing the same way.
 */
public final class Resilience {
    private static final String CONNECTION_ERROR = "CONNECTION_ERROR";
    private static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";
    private static final String TRANSIENT_ERROR = "TRANSIENT_ERROR";
    private static final String ALL_ERRORS = "ALL_ERRORS";

    private final boolean retries;
    private final long count;
    private final double interval;
    private final double backOffFactor;
    private final double maxWaitInterval;

    private final boolean breaks;
    private final long requestVolumeThreshold;
    private final double failureThreshold;
    private final long resetNanos;
    private final long bucketNanos;
    private final Set<String> categories = new HashSet<>();
    private final long start = System.nanoTime();
    /** Per bucket: the time slice (bucketSize long, counted from start) it counts, its tries and its failures. */
    private final long[] slices;
    private final long[] tries;
    private final long[] failures;
    /** When the circuit opened (nanoseconds from start), or -1 while it is closed. */
    private long openedAt = -1;
    private boolean trialRunning;

    /** Reads the two records of a ClientConfiguration; a value that can't be used throws IllegalArgumentException. */
    public Resilience(BMap config) {
        BMap retry = map(config, "retryConfig");
        retries = retry != null;
        // Without retryConfig every retry field takes the record type's default, so the checks
        // below still see numbers; only retries decides whether anything is tried again.
        count = (long) number(retry, "count", $generated0.$RetryConfig_$r$RetryConfig$r$count(null));
        interval = number(retry, "interval", $generated0.$RetryConfig_$r$RetryConfig$r$interval(null));
        backOffFactor = number(retry, "backOffFactor", $generated0.$RetryConfig_$r$RetryConfig$r$backOffFactor(null));
        maxWaitInterval = number(retry, "maxWaitInterval",
                $generated0.$RetryConfig_$r$RetryConfig$r$maxWaitInterval(null));

        BMap breaker = map(config, "circuitBreaker");
        breaks = breaker != null;
        BMap window = map(breaker, "rollingWindow");
        requestVolumeThreshold = (long) number(window, "requestVolumeThreshold",
                $generated0.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold(null));
        double timeWindow = number(window, "timeWindow",
                $generated0.$RollingWindow_$r$RollingWindow$r$timeWindow(null));
        double bucketSize = number(window, "bucketSize",
                $generated0.$RollingWindow_$r$RollingWindow$r$bucketSize(null));
        failureThreshold = number(breaker, "failureThreshold",
                $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold(null));
        resetNanos = (long) (1e9 * number(breaker, "resetTime",
                $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime(null)));
        Object listed = breaker == null ? null : breaker.get(StringUtils.fromString("failureCategories"));
        BArray names = listed instanceof BArray ? (BArray) listed
                : $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories(null);
        for (long i = 0; i < names.size(); i++) {
            categories.add(names.get(i).toString());
        }
        if (count < 0 || interval < 0 || backOffFactor < 0 || maxWaitInterval < 0) {
            throw new IllegalArgumentException("retryConfig: count and the intervals must not be negative");
        }
        if (bucketSize <= 0 || timeWindow < bucketSize || failureThreshold < 0 || failureThreshold > 1
                || resetNanos < 0 || requestVolumeThreshold < 0) {
            throw new IllegalArgumentException("circuitBreaker: bucketSize must be above 0 and at most timeWindow, "
                    + "failureThreshold between 0 and 1, and resetTime and requestVolumeThreshold not negative");
        }
        bucketNanos = (long) (1e9 * bucketSize);
        // A window that is not a whole number of buckets is rounded up: timeWindow 65 and
        // bucketSize 10 give 7 buckets, covering 70 seconds.
        int buckets = (int) Math.ceil(timeWindow / bucketSize);
        slices = new long[buckets];
        tries = new long[buckets];
        failures = new long[buckets];
    }

    /**
     * Runs the operation through the circuit breaker and the retries. A failure that is not tried
     * again (nor one the operation throws as Unrepeatable) is thrown as it is, for the caller to
     * map; an open circuit throws CircuitBreakerOpenError, and a failure on every try
     * AllRetryAttemptsFailedError with the last failure, mapped by FtpUtil.toError for action, as
     * its cause.
     */
    public Object call(String action, Callable<Object> operation) throws Exception {
        // Each wait is the previous one times backOffFactor, capped at maxWaitInterval: interval
        // 1, factor 2 and maximum 5 wait 1, 2, 4, 5, 5 seconds.
        double wait = interval;
        // count is the number of retries, so there are at most count + 1 tries; count 3 fails with
        // "after 4 attempts".
        for (long attempt = 1; ; attempt++) {
            // admit sits outside the try, so CircuitBreakerOpenError reaches the caller without
            // being counted or retried.
            boolean trial = admit(action);
            try {
                Object result = operation.call();
                record(trial, false);
                return result;
            } catch (Exception thrown) {
                // The cause of an Unrepeatable is what gets counted and thrown; e != thrown below
                // then keeps it from being tried again.
                Exception e = thrown instanceof Unrepeatable ? (Exception) thrown.getCause() : thrown;
                String category = category(e);
                // && binds before ||: a failure counts when its category is listed, and any
                // failure, even one with no category, counts under ALL_ERRORS.
                record(trial, category != null && categories.contains(category) || categories.contains(ALL_ERRORS));
                // AUTHENTICATION_ERROR and failures with no category are never retried, whatever
                // failureCategories holds.
                if (!retries || e != thrown
                        || !(CONNECTION_ERROR.equals(category) || TRANSIENT_ERROR.equals(category))) {
                    throw e;
                }
                if (attempt > count) {
                    throw FtpUtil.createError("AllRetryAttemptsFailedError", action + " after " + attempt
                            + " attempts", FtpUtil.toError(e, action));
                }
            }
            Thread.sleep((long) (1000 * Math.min(wait, maxWaitInterval)));
            wait *= backOffFactor;
        }
    }

    /**
     * The failure category of a failed try: a refused login is AUTHENTICATION_ERROR, a timeout
     * TRANSIENT_ERROR, a server that can't be reached CONNECTION_ERROR, a socket or stream that
     * broke underneath TRANSIENT_ERROR; null for the rest (the module's own answers such as
     * FileNotFoundError, and requests the server's file system refuses, which only ALL_ERRORS counts).
     */
    static String category(Throwable e) {
        if (e instanceof BError) {
            return "ConnectionError".equals(((BError) e).getType().getName()) ? CONNECTION_ERROR : null;
        }
        boolean io = false;
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            String code = t instanceof org.apache.commons.vfs2.FileSystemException
                    ? ((org.apache.commons.vfs2.FileSystemException) t).getCode() : null;
            if (code != null && code.endsWith("login.error") || t instanceof com.jcraft.jsch.JSchException
                    && String.valueOf(t.getMessage()).startsWith("Auth")) {
                return AUTHENTICATION_ERROR;
            }
            if (t instanceof SocketTimeoutException) {
                return TRANSIENT_ERROR;
            }
            // Any IOException in the chain other than FileSystemException makes the failure
            // TRANSIENT_ERROR, unless it is a connection failure.
            io |= t instanceof IOException && !(t instanceof org.apache.commons.vfs2.FileSystemException);
        }
        return FtpUtil.isConnectionFailure(e) ? CONNECTION_ERROR : io ? TRANSIENT_ERROR : null;
    }

    /** Lets a try through unless the circuit is open; true when it is the one trial after resetTime. */
    private synchronized boolean admit(String action) {
        if (!breaks || openedAt < 0) {
            return false;
        }
        // After resetTime exactly one try gets through; the rest are refused until that trial's
        // outcome is recorded.
        if (trialRunning || System.nanoTime() - start - openedAt < resetNanos) {
            throw FtpUtil.createError("CircuitBreakerOpenError", action + ": the circuit breaker is open", null);
        }
        trialRunning = true;
        return true;
    }

    /**
     * Counts a try in its bucket and opens the circuit once the window holds at least
     * requestVolumeThreshold tries and the share of failures reaches failureThreshold. The trial's
     * outcome closes the circuit (with an empty window) or opens it again.
     */
    private synchronized void record(boolean trial, boolean failed) {
        if (!breaks) {
            return;
        }
        long now = System.nanoTime() - start;
        if (trial) {
            // A failed trial restarts the reset wait from now; a successful one closes the circuit
            // and drops the old counts, so they can't reopen it at once.
            trialRunning = false;
            openedAt = failed ? now : -1;
            if (!failed) {
                java.util.Arrays.fill(tries, 0);
                java.util.Arrays.fill(failures, 0);
            }
            return;
        }
        // Buckets form a ring indexed by slice: with 10-second buckets and 6 of them, 73 seconds
        // is slice 7 in slot 1. A slot still holding an older slice is cleared first.
        long slice = now / bucketNanos;
        int i = (int) (slice % slices.length);
        if (slices[i] != slice) {
            slices[i] = slice;
            tries[i] = 0;
            failures[i] = 0;
        }
        tries[i]++;
        failures[i] += failed ? 1 : 0;
        long seen = 0;
        long failedTries = 0;
        for (int j = 0; j < slices.length; j++) {
            // Only the last slices.length slices count; at slice 7 with 6 buckets that is slices 2
            // to 7, so a slot not reused since then is skipped.
            if (slices[j] > slice - slices.length) {
                seen += tries[j];
                failedTries += failures[j];
            }
        }
        // failedTries > 0 keeps a failureThreshold of 0 from opening the circuit without failures;
        // openedAt < 0 keeps an open circuit's time from moving. With requestVolumeThreshold 10
        // and failureThreshold 0.5, 5 failures in 10 tries open it.
        if (openedAt < 0 && failedTries > 0 && seen >= requestVolumeThreshold
                && failedTries >= failureThreshold * seen) {
            openedAt = now;
        }
    }

    /** A failure after which the operation can't run again as it was: some bytes of an append or a stream went out. */
    static final class Unrepeatable extends IOException {
        Unrepeatable(IOException cause) {
            super(cause);
        }
    }

    private static BMap map(BMap map, String name) {
        Object value = map == null ? null : map.get(StringUtils.fromString(name));
        return value instanceof BMap ? (BMap) value : null;
    }

    /** A number field of the record, or the record type's default when the record or the field is absent. */
    private static double number(BMap map, String name, Object otherwise) {
        Object value = map == null ? null : map.get(StringUtils.fromString(name));
        value = value == null ? otherwise : value;
        // Any value that is not a DecimalValue must be a Number, or the cast throws
        // ClassCastException.
        return value instanceof DecimalValue ? ((DecimalValue) value).value().doubleValue()
                : ((Number) value).doubleValue();
    }
}
