// Stand-in for the log module's natives: printError writes one logfmt line to stderr.
package ballerina.log._2;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public class natives {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private natives() {
    }

    /**
     * Writes one line to stderr: time, level=ERROR, the message, the error's message (and its causes),
     * the stack trace when one is given, then each key/value.
     */
    public static void printError(Strand strand, BString msg, ErrorValue err, Object stackTrace, MapValue keyValues) {
        // This stub always writes logfmt to stderr and adds no module key, unlike the log module,
        // whose configurable format can also select JSON.
        StringBuilder line = new StringBuilder();
        line.append("time=").append(OffsetDateTime.now().format(TIME));
        line.append(" level=ERROR");
        line.append(" message=");
        quote(line, msg == null ? "" : msg.getValue());
        if (err != null) {
            line.append(" error=");
            quote(line, errorText(err));
        }
        if (stackTrace instanceof BArray) {
            line.append(" stackTrace=[");
            Object[] frames = ((BArray) stackTrace).getValues();
            for (int i = 0; i < frames.length; i++) {
                if (i > 0) {
                    line.append(", ");
                }
                quote(line, String.valueOf(frames[i]));
            }
            line.append(']');
        }
        if (keyValues != null) {
            for (Object o : keyValues.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                line.append(' ').append(e.getKey()).append('=');
                Object value = e.getValue();
                if (value instanceof BString) {
                    quote(line, ((BString) value).getValue());
                } else {
                    line.append(value);
                }
            }
        }
        System.err.println(line);
    }

    /**
     * Default of printError's stackTrace parameter, from (strand, msg, error): the error's stack
     * frames, or nil when no error is given.
     */
    public static Object $default$stackTrace(Object[] args) {
        Object e = args.length > 2 ? args[2] : null;
        if (!(e instanceof BError)) {
            return null;
        }
        StackTraceElement[] trace = ((BError) e).getStackTrace();
        Object[] frames = new Object[trace.length];
        for (int i = 0; i < trace.length; i++) {
            frames[i] = StringUtils.fromString(trace[i].toString());
        }
        return new ArrayValueImpl(frames, new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0));
    }

    // The message, then each cause's message.
    private static String errorText(BError err) {
        StringBuilder sb = new StringBuilder();
        BError e = err;
        while (e != null) {
            if (sb.length() > 0) {
                sb.append(": ");
            }
            BString m = e.getErrorMessage();
            sb.append(m == null ? "" : m.getValue());
            e = e.getCause();
        }
        return sb.toString();
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }
}
