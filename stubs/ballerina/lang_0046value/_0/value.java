// Stand-in for the lang.value module's functions: cloneReadOnly, toString and toJsonString.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.IdentityHashMap;
import java.util.Map;

public class value {

    private value() {
    }

    /**
     * A frozen deep copy of a mapping or list; a value that is already frozen, and every simple value,
     * error or xml, is returned as it is.
     */
    public static Object cloneReadOnly(Strand strand, Object v) {
        return cloneReadOnly(v, new IdentityHashMap<>());
    }

    private static Object cloneReadOnly(Object v, IdentityHashMap<Object, Object> copies) {
        if (v instanceof MapValue) {
            MapValue<?, ?> map = (MapValue<?, ?>) v;
            if (map.isFrozen()) {
                return map;
            }
            Object done = copies.get(map);
            if (done != null) {
                return done;
            }
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType() != null ? map.getType()
                    : new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
            copies.put(map, copy);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                copy.put(e.getKey(), cloneReadOnly(e.getValue(), copies));
            }
            copy.freezeDirect();
            return copy;
        }
        if (v instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) v;
            if (array.isFrozen()) {
                return array;
            }
            Object done = copies.get(array);
            if (done != null) {
                return done;
            }
            Object[] members = array.getValues();
            Object[] copied = new Object[members.length];
            Type arrayType = array.getType();
            ArrayValueImpl copy = new ArrayValueImpl(copied, arrayType instanceof BArrayType ? (BArrayType) arrayType
                    : new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 0));
            copies.put(array, copy);
            for (int i = 0; i < members.length; i++) {
                copy.add(i, cloneReadOnly(members[i], copies));
            }
            copy.freezeDirect();
            return copy;
        }
        // Xml values also end here and are returned unchanged, unlike the lang.value cloneReadOnly
        // of Ballerina, which gives a read-only copy of xml that is not already read-only.
        return v;
    }

    /**
     * The string form of a value: a string as it is, nil as "", ints, floats, decimals and booleans
     * as written, xml as its text, an error as error("message"); inside lists and mappings strings
     * are quoted and nil is null, e.g. {"a":1,"b":[null,"x"]}.
     */
    public static BString toString(Strand strand, Object v) {
        if (v == null) {
            return StringUtils.fromString("");
        }
        if (v instanceof BString) {
            return (BString) v;
        }
        StringBuilder sb = new StringBuilder();
        writeString(sb, v, false, new IdentityHashMap<>());
        return StringUtils.fromString(sb.toString());
    }

    private static void writeString(StringBuilder sb, Object v, boolean member, IdentityHashMap<Object, Object> open) {
        if (v == null) {
            sb.append(member ? "null" : "");
        } else if (v instanceof BString) {
            if (member) {
                quote(sb, ((BString) v).getValue());
            } else {
                sb.append(((BString) v).getValue());
            }
        } else if (v instanceof DecimalValue) {
            sb.append(((DecimalValue) v).value().toString());
        } else if (v instanceof BXml) {
            sb.append(((BXml) v).getTextValue());
        } else if (v instanceof BError) {
            BString message = ((BError) v).getErrorMessage();
            sb.append("error(");
            quote(sb, message == null ? "" : message.getValue());
            sb.append(')');
        } else if (v instanceof BMap || v instanceof BArray) {
            if (open.put(v, v) != null) {
                sb.append("...");
                return;
            }
            if (v instanceof BMap) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((BMap<?, ?>) v).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    quote(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    writeString(sb, e.getValue(), true, open);
                }
                sb.append('}');
            } else {
                sb.append('[');
                Object[] members = ((BArray) v).getValues();
                for (int i = 0; i < members.length; i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    writeString(sb, members[i], true, open);
                }
                sb.append(']');
            }
            open.remove(v);
        } else {
            sb.append(v);
        }
    }

    /**
     * The JSON text of a value: mappings (records included) as objects, lists as arrays, strings,
     * numbers, booleans and nil as themselves; xml is written as a string. Anything else (an error,
     * an object, a cycle) panics, that is, the ErrorValue is thrown.
     */
    public static BString toJsonString(Strand strand, Object v) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, v, new IdentityHashMap<>());
        return StringUtils.fromString(sb.toString());
    }

    private static void writeJson(StringBuilder sb, Object v, IdentityHashMap<Object, Object> open) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof BString) {
            quote(sb, ((BString) v).getValue());
        } else if (v instanceof Long || v instanceof Integer || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Double) {
            double d = (Double) v;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new ErrorValue(StringUtils.fromString("'float' value '" + d
                        + "' cannot be converted to 'json'"));
            }
            sb.append(d);
        } else if (v instanceof DecimalValue) {
            sb.append(((DecimalValue) v).value().toString());
        } else if (v instanceof BXml) {
            quote(sb, ((BXml) v).getTextValue());
        } else if (v instanceof BMap) {
            enter(v, open);
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((BMap<?, ?>) v).entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue(), open);
            }
            sb.append('}');
            open.remove(v);
        } else if (v instanceof BArray) {
            enter(v, open);
            sb.append('[');
            Object[] members = ((BArray) v).getValues();
            for (int i = 0; i < members.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                writeJson(sb, members[i], open);
            }
            sb.append(']');
            open.remove(v);
        } else if (v instanceof BError) {
            throw new ErrorValue(StringUtils.fromString("'error' value cannot be converted to 'json'"));
        } else {
            throw new ErrorValue(StringUtils.fromString("'" + v.getClass().getSimpleName()
                    + "' value cannot be converted to 'json'"));
        }
    }

    private static void enter(Object container, IdentityHashMap<Object, Object> open) {
        if (open.put(container, container) != null) {
            throw new ErrorValue(StringUtils.fromString("cyclic value reference in value"));
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
