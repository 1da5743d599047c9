package ballerina.ftp._2;

import ballerina.ftp.constants.strings.InitializedListener;
import ballerina.ftp._2.creators.objects;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Module-level functions of the Listener: the poll job handed to the task listener, and the
 * default of the name parameter of attach.
 */
public class listener_endpoint {
    /**
     * The job is the object constructor $anonType$_1, whose execute polls the listener once. The
     * listener reaches it through the closure map, under the name of this function's parameter.
     */
    public static BObject getPollingService(Strand strand, BObject initializedListener){
        // A new map per call, so each poll job keeps the listener it was built with.
        MapValue closureMap = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false))
                .instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(InitializedListener.text, initializedListener)});
        // The closure map is the sole constructor argument passed for $anonType$_1.
        return objects.createObjectValue("$anonType$_1", strand, new Object[]{closureMap});
    }

    // Default value of the name parameter of Listener.attach: nil.
    public static Object $Listener_Listener_attach_name(Strand strand, BObject ftpService){
        // ftpService is unused; the nil default is the same for every service.
        return null;
    }

}
