// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

/** The distinct type ids of an object or error type, as "module:name". */
public class BTypeIdSet {
    private final List<String> ids = new ArrayList<>();
    private final List<String> primaryIds = new ArrayList<>();

    public BTypeIdSet() {
    }

    public void add(Module pkg, String name, boolean isPrimary) {
        String id = pkg + ":" + name;
        ids.add(id);
        if (isPrimary) {
            primaryIds.add(id);
        }
    }
}
