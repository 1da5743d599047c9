// Stand-in for the task module's object creator: builds its Listener by name.
package ballerina.task._2.creators;

import ballerina.task._2.types.object_types.Listener;
import ballerina.task._2.values.$Listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {

    private objects() {
    }

    /**
     * Creates the object for a type name and runs its "$init$" with args; an error from "$init$" is
     * thrown. An unknown name throws "No such object: " plus the name.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        Object res;
        BError err;
        BObject obj;
        switch (name) {
            case "Listener":
                obj = new $Listener(Listener.get());
                res = obj.call(strand, "$init$", args);
                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            default:
                err = new ErrorValue(StringUtils.fromString("No such object: " + name));
                throw err;
        }
    }
}
