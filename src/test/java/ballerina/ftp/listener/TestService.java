/*
 * Builds a service object whose runtime type has one remote method, onFileChange(event, caller),
 * returning nil, with an optional ServiceConfiguration annotation. The listener delivers an event
 * by calling call with that name. Each call runs the optional action and then puts the event on a
 * blocking queue, which tests drain through next. added and deleted turn an event's file lists
 * into Java strings for assertions, and get and set always throw.
 */
package ballerina.ftp.listener;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * A service object of the test's own, as a host would write one: its type declares
 * onFileChange(event, caller) and may carry the ServiceConfiguration annotation; it runs an action with
 * the Caller, if given, and then records the event.
 */
final class TestService extends AbstractObjectValue implements BObject {
    /**
     * The module that both the service type and its method type are declared in.
     */
    private static final Module HOST = new Module("test", "listener", "1");

    /**
     * Unbounded; filled by whichever thread calls onFileChange and drained by the test thread.
     */
    final BlockingQueue<BMap> events = new LinkedBlockingQueue<>();
    private final BiFunction<BMap, BObject, Object> action;

    TestService(BMap serviceConfiguration, BiFunction<BMap, BObject, Object> action) {
        super(serviceType(serviceConfiguration));
        this.action = action;
    }

    private static BServiceType serviceType(BMap serviceConfiguration) {
        BServiceType type = new BServiceType("TestService", HOST, 0);
        BFunctionType function = new BFunctionType(HOST, new Parameter[]{
                new Parameter("event", false, null, ballerina.ftp._2.constants.type_ref_types.WatchEvent.get()),
                new Parameter("caller", false, null, ballerina.ftp._2.types.object_types.Caller.get())},
                null, PredefinedTypes.TYPE_NULL, 0, "onFileChange");
        type.setMethods(new BMethodType[]{new BRemoteMethodType("onFileChange", HOST, type, function, 0)});
        // With null the type carries no annotations, and the listener's own path and filters apply
        // to this service.
        if (serviceConfiguration != null) {
            MapValueImpl<BString, Object> annotations = new MapValueImpl<>();
            annotations.put(StringUtils.fromString("ballerina/ftp:2:ServiceConfiguration"), serviceConfiguration);
            type.setAnnotations(annotations);
        }
        return type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Any other method name throws instead of returning an error value.
        if (!funcName.equals("onFileChange")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
        // The action runs before the event is queued, so its effects are visible once next
        // returns. Its return value becomes the method's result, and if it throws, the event is
        // never queued.
        Object result = action == null ? null : action.apply((BMap) args[0], (BObject) args[1]);
        events.add((BMap) args[0]);
        return result;
    }

    /** The next event, waiting at most the given seconds; fails when none comes. */
    BMap next(int seconds) throws InterruptedException {
        // poll returns null on timeout, and assertNotNull turns that into a test failure.
        BMap event = events.poll(seconds, TimeUnit.SECONDS);
        assertNotNull(event, "no event within " + seconds + " s");
        return event;
    }

    /** The names of the added files of an event. */
    static List<String> added(BMap event) {
        List<String> names = new ArrayList<>();
        // Each entry of addedFiles is a map, and only its name field is kept.
        for (Object info : ((BArray) event.get(StringUtils.fromString("addedFiles"))).getValues()) {
            names.add(((BMap) info).get(StringUtils.fromString("name")).toString());
        }
        return names;
    }

    /** The paths of the deleted files of an event. */
    static List<String> deleted(BMap event) {
        List<String> paths = new ArrayList<>();
        // deletedFiles holds path strings directly, not file maps.
        for (Object path : ((BArray) event.get(StringUtils.fromString("deletedFiles"))).getValues()) {
            paths.add(path.toString());
        }
        return paths;
    }

    @Override
    public Object get(BString fieldName) {
        // The object declares no fields, so any field read or write is an error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
