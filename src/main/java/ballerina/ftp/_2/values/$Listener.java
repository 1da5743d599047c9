/*
 * Backs the ftp Listener object. Every method call arrives through call, which dispatches by name,
 * and field reads and writes go through get and set, which know only EMPTY_JAVA_STRING, config and
 * taskListener. Setup runs $init$, which stores EMPTY_JAVA_STRING and reaches init through call.
 * init then stores the config, sets up the native side and builds the task listener. Afterwards
 * start, stop and both shutdown methods delegate to that task listener, relying on init having
 * stored it, while attach, detach, register and poll hand the work to native functions in
 * external_functions.
 */
package ballerina.ftp._2.values;

import ballerina.ftp.constants.strings.ConfigKey;
import ballerina.ftp._2.external_functions;
import ballerina.ftp._2.listener_endpoint;
import ballerina.ftp._2.creators.errors;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object backing the ftp Listener. It keeps a read-only copy of its configuration and a
 * task module listener that runs the poll job every pollingInterval; services are registered with
 * the native listener, and each poll hands them what changed.
 */
public class $Listener extends AbstractObjectValue implements BObject
{
    /**
     * Keys are built once and reused for field access and for building the task configuration
     * maps. MEMBER_ID and COORDINATION_GROUP are read from the coordination setting and written
     * back under TASK_ID and GROUP_ID.
     */
    static final BString EMPTY_JAVA_STRING_KEY = StringUtils.fromString("EMPTY_JAVA_STRING");
    static final BString TASK_LISTENER = StringUtils.fromString("taskListener");
    static final BString POLLING_INTERVAL = StringUtils.fromString("pollingInterval");
    static final BString COORDINATION = StringUtils.fromString("coordination");
    static final BString TRIGGER = StringUtils.fromString("trigger");
    static final BString INTERVAL = StringUtils.fromString("interval");
    static final BString WARM_BACKUP_CONFIG = StringUtils.fromString("warmBackupConfig");
    static final BString DATABASE_CONFIG = StringUtils.fromString("databaseConfig");
    static final BString LIVENESS_CHECK_INTERVAL = StringUtils.fromString("livenessCheckInterval");
    static final BString HEARTBEAT_FREQUENCY = StringUtils.fromString("heartbeatFrequency");
    static final BString TASK_ID = StringUtils.fromString("taskId");
    static final BString MEMBER_ID = StringUtils.fromString("memberId");
    static final BString GROUP_ID = StringUtils.fromString("groupId");
    static final BString COORDINATION_GROUP = StringUtils.fromString("coordinationGroup");
    /**
     * Prefix for the message of the error returned when the task listener cannot be created.
     */
    static final BString TASK_LISTENER_FAILED = StringUtils.fromString("Failed to create the task listener: ");

    Object EMPTY_JAVA_STRING;
    MapValue config;
    BObject taskListener;
    public ReentrantLock $lock;

    public $Listener(Type type)
    {
        super(type);
        this.$lock = new ReentrantLock();

    }

    /**
     * EMPTY_JAVA_STRING is set before the user-level init runs.
     */
    public Object $init$(Strand strand, MapValue listenerConfig)
    {
        final Object $result$;

        this.setOnInitialization(EMPTY_JAVA_STRING_KEY, new HandleValue(""));
        String funcName = "init";
        Object[] argsArray = new Object[1];
        argsArray[0] = listenerConfig;

        Object callResult;
        // init is reached by name through call, the same dispatch used for every other method. Its
        // result, nil or an error, is returned unchanged.
        callResult = this.call(strand, funcName, argsArray);

        $result$ = callResult;
        return $result$;

    }

    /**
     * Keeps a read-only copy of the configuration and sets up the native listener, then makes the
     * task listener: its trigger fires every pollingInterval seconds, and a coordination setting
     * becomes its warm backup configuration. The poll job is attached to it once, here.
     */
    public Object init(Strand strand, MapValue listenerConfig)
    {
        final Object $result$;

        // The configuration is cloned read-only and stored, then read back from the field.
        // Everything below, including the native listener, therefore sees the read-only clone
        // rather than the caller's map.
        this.setOnInitialization(ConfigKey.value, value.cloneReadOnly(strand, listenerConfig));
        MapValue config = (MapValue)this.get(ConfigKey.value);
        // If the native listener cannot be set up, its error is returned at once, and no task
        // listener is built or stored.
        Object initResult = external_functions.initListener(strand, this, config);
        if (initResult instanceof BError) {
            $result$ = initResult;
            return $result$;
        }

        // The trigger is an anydata map holding the interval as a decimal. For example, a
        // pollingInterval of 30 gives {interval: 30}, and the task configuration becomes {trigger:
        // {interval: 30}}.
        MapValue trigger = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                .instantiate(new BMapInitialValueEntry[]{
                        new KeyValueEntry(INTERVAL, TypeChecker.anyToDecimal(config.get(POLLING_INTERVAL)))});
        MapValue taskConfig = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                .instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(TRIGGER, trigger)});
        Object coordination = config.get(COORDINATION);
        // Without a coordination setting, the task configuration holds only the trigger.
        if (coordination != null) {
            MapValue coordinationConfig = (MapValue)coordination;
            // Three values keep their names, while memberId becomes taskId and coordinationGroup
            // becomes groupId.
            MapValue warmBackupConfig = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                    .instantiate(new BMapInitialValueEntry[]{
                            new KeyValueEntry(DATABASE_CONFIG, coordinationConfig.get(DATABASE_CONFIG)),
                            new KeyValueEntry(LIVENESS_CHECK_INTERVAL, coordinationConfig.get(LIVENESS_CHECK_INTERVAL)),
                            new KeyValueEntry(HEARTBEAT_FREQUENCY, coordinationConfig.get(HEARTBEAT_FREQUENCY)),
                            new KeyValueEntry(TASK_ID, coordinationConfig.get(MEMBER_ID)),
                            new KeyValueEntry(GROUP_ID, coordinationConfig.get(COORDINATION_GROUP))});
            taskConfig.put(WARM_BACKUP_CONFIG, warmBackupConfig);
        }
        BObject taskListener;
        try {
            // The task Listener is created through its object creator. A BError thrown there is
            // caught and wrapped into an ftp Error whose message is the prefix followed by the
            // cause's message, with the original error kept as the cause.
            taskListener = ballerina.task._2.creators.objects.createObjectValue("Listener", strand, new Object[]{taskConfig});
        } catch (BError e) {
            $result$ = errors.createErrorValue("Error",
                    TASK_LISTENER_FAILED.concat(error.message(strand, (ErrorValue)e)), e, null);
            return $result$;
        }
        // Stored before attach, so if attach fails the error is returned but the task listener
        // stays stored.
        this.setOnInitialization(TASK_LISTENER, taskListener);
        // The polling service built for this listener by listener_endpoint is attached here and
        // nowhere else, so start needs no further setup.
        Object attachResult = taskListener.call(strand, "attach", new Object[]{listener_endpoint.getPollingService(strand, this)});
        if (attachResult instanceof BError) {
            $result$ = attachResult;
            return $result$;
        }

        $result$ = null;
        return $result$;

    }

    public Object start(Strand strand)
    {
        final Object $result$;
        $result$ = this.internalStart(strand);
        return $result$;
    }

    // A service is registered whatever names it is attached under.
    public Object attach(Strand strand, BObject ftpService, Object name)
    {
        final Object $result$;
        Object serviceName = null;
        // Only a single string name is passed on; any other value, such as nil, becomes null.
        // register drops the name in any case.
        if (name instanceof BString) {
            serviceName = name;
        }
        $result$ = this.register(strand, ftpService, serviceName);
        return $result$;
    }

    public Object detach(Strand strand, BObject ftpService)
    {
        final Object $result$;
        // Deregistration is done entirely on the native side.
        $result$ = external_functions.deregister(strand, this, ftpService);
        return $result$;
    }

    /**
     * Stops the task listener at once, then lets the native listener release what it holds.
     */
    public Object immediateStop(Strand strand)
    {
        final Object $result$;
        // If stopping the task listener returns an error, that error is returned and
        // external_functions.cleanup is not called.
        Object stopResult = ((BObject)this.get(TASK_LISTENER)).call(strand, "immediateStop", new Object[0]);
        if (stopResult instanceof BError) {
            $result$ = stopResult;
            return $result$;
        }
        $result$ = external_functions.cleanup(strand, this);
        return $result$;
    }

    /**
     * Lets a running poll finish, then lets the native listener release what it holds.
     */
    public Object gracefulStop(Strand strand)
    {
        final Object $result$;
        // Goes through stop, which asks the task listener for gracefulStop. On an error, cleanup
        // is not called.
        Object stopResult = this.stop(strand);
        if (stopResult instanceof BError) {
            $result$ = stopResult;
            return $result$;
        }
        $result$ = external_functions.cleanup(strand, this);
        return $result$;
    }

    /**
     * Starts the task listener, which holds the poll job attached in init.
     */
    public Object internalStart(Strand strand)
    {
        final Object $result$;
        // Assumes init stored a task listener. The result of its start, nil or an error, is
        // returned as is.
        $result$ = ((BObject)this.get(TASK_LISTENER)).call(strand, "start", new Object[0]);
        return $result$;
    }

    public Object stop(Strand strand)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(TASK_LISTENER)).call(strand, "gracefulStop", new Object[0]);
        return $result$;
    }

    public Object poll(Strand strand)
    {
        final Object $result$;
        // Polling is done natively, with this listener passed in.
        $result$ = external_functions.poll(strand, this);
        return $result$;
    }

    public Object register(Strand strand, BObject ftpService, Object name)
    {
        final Object $result$;
        // The name argument is dropped; only the listener and the service reach the native
        // register.
        $result$ = external_functions.register(strand, this, ftpService);
        return $result$;
    }

    /**
     * Every method of the Listener type is dispatched. A name left out of the args of attach gets
     * its value from the default function in listener_endpoint.
     */
    @Override
    public Object call(Strand strand, String methName, Object[] args) {
        switch (methName) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0]);
            case "init":
                return this.init(strand, (MapValue) args[0]);
            case "start":
                return this.start(strand);
            case "attach":
                // Example: attach(svc) arrives with args of length 1, so the name comes from the
                // default function in listener_endpoint for svc. attach(svc, "a") uses "a"
                // directly.
                return this.attach(strand, (BObject) args[0], args.length > 1 ? args[1]
                        : listener_endpoint.$Listener_Listener_attach_name(strand, (BObject) args[0]));
            case "detach":
                return this.detach(strand, (BObject) args[0]);
            case "immediateStop":
                return this.immediateStop(strand);
            case "gracefulStop":
                return this.gracefulStop(strand);
            case "internalStart":
                return this.internalStart(strand);
            case "stop":
                return this.stop(strand);
            case "poll":
                return this.poll(strand);
            case "register":
                // Unlike attach, register takes its name straight from args[1], with no default.
                return this.register(strand, (BObject) args[0], args[1]);
        }
        // Any other method name ends in an ErrorValue carrying that name.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methName));
    }

    @Override
    public Object get(BString name)
    {
        return this.get(name.getValue());
    }

    public Object get(String name) {
        switch (name) {
            case "EMPTY_JAVA_STRING":
                return this.EMPTY_JAVA_STRING;
            case "config":
                return this.config;
            case "taskListener":
                return this.taskListener;
        }
        // Only the three stored fields are readable; any other name throws an ErrorValue naming
        // it.
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // Ordinary writes pass checkFieldUpdate first, then share the field switch with
        // setOnInitialization.
        checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "EMPTY_JAVA_STRING":
                this.EMPTY_JAVA_STRING = value;
                return;
            case "config":
                // The casts mean a value of the wrong type fails with ClassCastException before
                // the field changes.
                this.config = (MapValue) value;
                return;
            case "taskListener":
                this.taskListener = (BObject) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        // Skips checkFieldUpdate. This is how $init$ and init write EMPTY_JAVA_STRING, config and
        // taskListener.
        this.set(key.getValue(),  key, value);
    }
}
