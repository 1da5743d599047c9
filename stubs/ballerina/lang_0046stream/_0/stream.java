// Stand-in for the lang.stream module's functions: next and close, run on the stream's iterator object.
package ballerina.lang_0046stream._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;

public class stream {

    private stream() {
    }

    /**
     * The next member record ({value: ...}), nil at the end, or the error the iterator gives.
     */
    public static Object next(Strand strand, StreamValue strm) {
        return strm.getIteratorObj().call(strand, "next", new Object[0]);
    }

    /**
     * Closes the stream through its iterator's close method; nil when the iterator has none.
     */
    public static Object close(Strand strand, StreamValue strm) {
        BObject iterator = strm.getIteratorObj();
        try {
            return iterator.call(strand, "close", new Object[0]);
        } catch (ErrorValue e) {
            if (isNoSuchMethod(e, "close")) {
                return null;
            }
            throw e;
        }
    }

    // Object values answer a call to a method they do not declare with "No such method: <name>".
    private static boolean isNoSuchMethod(ErrorValue e, String name) {
        return e.getErrorMessage() != null && e.getErrorMessage().getValue().equals("No such method: " + name);
    }
}
