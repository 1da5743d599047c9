// Stand-in for the task module's Listener object: runs each attached job's execute() every interval on a timer thread.
package ballerina.task._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The task listener. Its configuration is {trigger: {interval: decimal seconds, maxCount: int = -1},
 * warmBackupConfig?: {...}}. Once started, every attached job's execute() runs first at once and then
 * every interval (measured from the end of the previous run), on one timer thread shared by the jobs;
 * with a maxCount above zero a job stops after that many runs. A warmBackupConfig (coordination of
 * several members over a database) is only kept: this member always acts as the active one.
 */
public class $Listener extends AbstractObjectValue implements BObject {

    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    long intervalMillis;
    long maxCount = -1;
    Object warmBackupConfig;

    private final Map<BObject, ScheduledFuture<?>> jobs = new LinkedHashMap<>();
    private ScheduledExecutorService scheduler;
    private volatile Thread timerThread;
    public ReentrantLock $lock = new ReentrantLock();

    public $Listener(Type type) {
        super(type);
    }

    public Object $init$(Strand strand, MapValue config) {
        return this.init(strand, config);
    }

    /**
     * Reads the trigger; a missing or non-positive interval, or a maxCount of zero, is an error.
     */
    public Object init(Strand strand, MapValue config) {
        Object trigger = config.get(StringUtils.fromString("trigger"));
        MapValue triggerConfig = trigger instanceof MapValue ? (MapValue) trigger : config;
        Object interval = triggerConfig.get(StringUtils.fromString("interval"));
        if (interval == null) {
            return new ErrorValue(StringUtils.fromString("Task scheduling configuration is invalid: no interval"));
        }
        BigDecimal seconds = TypeChecker.anyToDecimal(interval).value();
        if (seconds.signum() <= 0) {
            return new ErrorValue(StringUtils.fromString(
                    "Task scheduling configuration is invalid: the interval must be greater than 0"));
        }
        this.intervalMillis = Math.max(1L, seconds.multiply(BigDecimal.valueOf(1000L))
                .setScale(0, RoundingMode.CEILING).longValue());
        Object count = triggerConfig.get(StringUtils.fromString("maxCount"));
        if (count != null) {
            this.maxCount = TypeChecker.anyToInt(count);
            if (this.maxCount == 0) {
                return new ErrorValue(StringUtils.fromString(
                        "Task scheduling configuration is invalid: maxCount must be -1 or greater than 0"));
            }
        }
        this.warmBackupConfig = config.get(StringUtils.fromString("warmBackupConfig"));
        return null;
    }

    /**
     * Adds a job; when the listener is running it is scheduled at once. Attaching the same job twice
     * is an error.
     */
    public Object attach(Strand strand, BObject job, Object attachPoint) {
        $lock.lock();
        try {
            if (jobs.containsKey(job)) {
                return new ErrorValue(StringUtils.fromString("The service is already attached to the listener"));
            }
            jobs.put(job, scheduler != null ? schedule(job) : null);
            return null;
        } finally {
            $lock.unlock();
        }
    }

    /**
     * Removes a job and cancels its schedule; a run in progress finishes.
     */
    public Object detach(Strand strand, BObject job) {
        $lock.lock();
        try {
            if (!jobs.containsKey(job)) {
                return new ErrorValue(StringUtils.fromString("The service is not attached to the listener"));
            }
            ScheduledFuture<?> future = jobs.remove(job);
            if (future != null) {
                future.cancel(false);
            }
            return null;
        } finally {
            $lock.unlock();
        }
    }

    /**
     * Starts the timer thread and schedules every attached job; a running listener is left as it is.
     */
    public Object start(Strand strand) {
        $lock.lock();
        try {
            if (scheduler != null) {
                return null;
            }
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "task-listener-" + THREAD_COUNT.incrementAndGet());
                thread.setDaemon(true);
                timerThread = thread;
                return thread;
            });
            for (Map.Entry<BObject, ScheduledFuture<?>> entry : jobs.entrySet()) {
                entry.setValue(schedule(entry.getKey()));
            }
            return null;
        } finally {
            $lock.unlock();
        }
    }

    /**
     * Stops scheduling and waits for a run in progress to finish (unless called from that run).
     */
    public Object gracefulStop(Strand strand) {
        ScheduledExecutorService stopped = stop();
        if (stopped == null) {
            return null;
        }
        stopped.shutdown();
        if (Thread.currentThread() != timerThread) {
            try {
                while (!stopped.awaitTermination(1, TimeUnit.SECONDS)) {
                    // a job is still running; keep waiting for it
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ErrorValue(StringUtils.fromString("Interrupted while waiting for the running job to end"));
            }
        }
        return null;
    }

    /**
     * Stops scheduling and interrupts a run in progress, without waiting for it.
     */
    public Object immediateStop(Strand strand) {
        ScheduledExecutorService stopped = stop();
        if (stopped != null) {
            stopped.shutdownNow();
        }
        return null;
    }

    // Detaches the timer from the listener; jobs stay attached, so a later start schedules them again.
    private ScheduledExecutorService stop() {
        $lock.lock();
        try {
            ScheduledExecutorService stopped = scheduler;
            scheduler = null;
            for (Map.Entry<BObject, ScheduledFuture<?>> entry : jobs.entrySet()) {
                entry.setValue(null);
            }
            return stopped;
        } finally {
            $lock.unlock();
        }
    }

    // Called with $lock held and the scheduler running.
    private ScheduledFuture<?> schedule(BObject job) {
        AtomicLong runs = new AtomicLong();
        AtomicReference<ScheduledFuture<?>> self = new AtomicReference<>();
        ScheduledFuture<?> future = scheduler.scheduleWithFixedDelay(() -> {
            // The count is checked before each run too: the first run may end before its own
            // future is known.
            if (maxCount > 0 && runs.get() >= maxCount) {
                cancel(self.get());
                return;
            }
            runJob(job);
            if (maxCount > 0 && runs.incrementAndGet() >= maxCount) {
                cancel(self.get());
            }
        }, 0L, intervalMillis, TimeUnit.MILLISECONDS);
        self.set(future);
        return future;
    }

    private static void cancel(ScheduledFuture<?> future) {
        if (future != null) {
            future.cancel(false);
        }
    }

    // A failing run is reported on stderr and does not stop later runs.
    private static void runJob(BObject job) {
        Object result;
        try {
            result = job.call(new Strand(), "execute", new Object[0]);
        } catch (BError e) {
            result = e;
        } catch (RuntimeException e) {
            System.err.println("task listener: job failed: " + e);
            return;
        }
        if (result instanceof BError) {
            BString message = ((BError) result).getErrorMessage();
            System.err.println("task listener: job returned an error: " + (message == null ? "" : message.getValue()));
        }
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0]);
            case "init":
                return this.init(strand, (MapValue) args[0]);
            case "attach":
                return this.attach(strand, (BObject) args[0], args.length > 1 ? args[1] : null);
            case "detach":
                return this.detach(strand, (BObject) args[0]);
            case "start":
                return this.start(strand);
            case "gracefulStop":
                return this.gracefulStop(strand);
            case "immediateStop":
                return this.immediateStop(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    /**
     * The listener's fields are private to the task module; none can be read or written from outside.
     */
    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
