package ballerina.ftp._2.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Holds a single shared map value, created empty when the class loads, that all readers of this
 * field receive.
 */
public class $annotation_data {

    // Empty map<any> instantiated through its typedesc
    public static MapValue annotationData = (MapValue) new TypedescValueImpl(
            new BMapType(PredefinedTypes.TYPE_ANY, false)
    ).instantiate(new BMapInitialValueEntry[0]);

    // The same map under the other names callers read it by.
    public static MapValue $annotationData = annotationData;
    /**
     * All three fields point at one map, so an entry put through any name is seen through the
     * others; reassigning one name does not move the rest.
     */
    public static MapValue v = annotationData;

    private $annotation_data() {}
}
