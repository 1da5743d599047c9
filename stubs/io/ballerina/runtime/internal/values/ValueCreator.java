// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per-module value creators, registered by each module under "org/name:version". */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String key, ValueCreator valueCreator) {
        CREATORS.put(key, valueCreator);
    }

    public static String getLookupKey(Module module) {
        return module.getOrg() + "/" + module.getName() + ":" + module.getMajorVersion();
    }

    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = CREATORS.get(key);
        if (creator == null) {
            throw new ErrorValue(StringUtils.fromString("no value creator registered for module '" + key + "'"));
        }
        return creator;
    }

    public abstract Type getAnonType(int hash, String name);
}
