// Stand-in for the data.jsondata module's API functions: parseString, on the jackson-core streaming parser,
// with the binding of the parsed value to the target type.
package ballerina.data_0046jsondata._1;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class json_api {

    private static final JsonFactory FACTORY = new JsonFactory();
    private static final long REQUIRED = 256L;
    private static final long OPTIONAL = 4096L;

    private json_api() {
    }

    /**
     * The JSON text as a value of the target type. The text is read into objects as maps with string
     * keys, arrays as lists, strings, ints, decimals (numbers with a fraction or exponent, and ints too
     * large for int), booleans and nil, then bound (see Binding): json and anydata keep it as read, a record
     * target gives a record made through targetType. Text that is not JSON gives an error with the
     * parser's message; a value that does not fit the type, an error naming the field.
     */
    public static Object parseString(Strand strand, BString text, MapValue options, TypedescValue targetType) {
        // Every failure in this method and in Binding is a plain error value, unlike
        // data.jsondata, which returns its own distinct Error type.
        try (JsonParser parser = FACTORY.createParser(text.getValue())) {
            JsonToken first = parser.nextToken();
            if (first == null) {
                return new ErrorValue(StringUtils.fromString("empty JSON document"));
            }
            Object value = read(parser, first);
            JsonToken rest = parser.nextToken();
            if (rest != null) {
                return new ErrorValue(StringUtils.fromString("unexpected content after the JSON value: " + rest
                        + " at line " + parser.currentLocation().getLineNr() + ", column "
                        + parser.currentLocation().getColumnNr()));
            }
            // Of the options, only allowDataProjection is read, through Binding.
            // enableConstraintValidation is ignored, unlike data.jsondata, which by default checks
            // the target type's constraint annotations after binding.
            return targetType == null ? value : new Binding(options, "JSON").bindTarget(value, targetType);
        } catch (ErrorValue e) {
            return e;
        } catch (JsonProcessingException e) {
            JsonLocation at = e.getLocation();
            return new ErrorValue(StringUtils.fromString(e.getOriginalMessage()
                    + (at == null ? "" : " at line " + at.getLineNr() + ", column " + at.getColumnNr())));
        } catch (IOException e) {
            return new ErrorValue(StringUtils.fromString(e.getMessage()));
        }
    }

    private static Object read(JsonParser parser, JsonToken token) throws IOException {
        switch (token) {
            case START_OBJECT: {
                MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
                JsonToken t;
                while ((t = parser.nextToken()) == JsonToken.FIELD_NAME) {
                    BString key = StringUtils.fromString(parser.currentName());
                    map.put(key, read(parser, parser.nextToken()));
                }
                if (t != JsonToken.END_OBJECT) {
                    throw new IOException("unexpected token " + t + " in a JSON object");
                }
                return map;
            }
            case START_ARRAY: {
                List<Object> members = new ArrayList<>();
                JsonToken t;
                while ((t = parser.nextToken()) != JsonToken.END_ARRAY) {
                    if (t == null) {
                        throw new IOException("unexpected end of input in a JSON array");
                    }
                    members.add(read(parser, t));
                }
                return new ArrayValueImpl(members.toArray(), new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 0));
            }
            case VALUE_STRING:
                return StringUtils.fromString(parser.getText());
            case VALUE_NUMBER_INT:
                if (parser.getNumberType() == JsonParser.NumberType.INT
                        || parser.getNumberType() == JsonParser.NumberType.LONG) {
                    return parser.getLongValue();
                }
                return new DecimalValue(parser.getDecimalValue());
            case VALUE_NUMBER_FLOAT:
                return new DecimalValue(parser.getDecimalValue());
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            case VALUE_NULL:
                return null;
            default:
                throw new IOException("unexpected token " + token + " in JSON text");
        }
    }

    /**
     * The allowDataProjection option (missing: projection on, both flags off): with projection, fields
     * the closed record type lacks are dropped, otherwise they are an error; nilAsOptionalField leaves a
     * null out of an optional field that does not take nil; absentAsNilableType sets an absent required
     * field of a nilable type to nil. Missing required fields without a default are always an error.
     * The xml stand-in binds through a subclass that converts element text; csv reads the option here.
     */
    public static class Binding {
        public final boolean allowDataProjection;
        public final boolean nilAsOptionalField;
        public final boolean absentAsNilableType;
        private final String source;

        public Binding(MapValue options, String source) {
            BString key = StringUtils.fromString("allowDataProjection");
            Object projection = options == null || !options.containsKey(key) ? null : options.get(key);
            this.allowDataProjection = !Boolean.FALSE.equals(projection);
            this.nilAsOptionalField = flag(projection, "nilAsOptionalField");
            this.absentAsNilableType = flag(projection, "absentAsNilableType");
            this.source = source;
        }

        // A record target is made through its typedesc, so it is of the module's own value class.
        public Object bindTarget(Object value, TypedescValue targetType) {
            Type type = targetType.getDescribingType();
            Type t = effective(type);
            if (t instanceof BRecordType && value instanceof MapValueImpl) {
                MapValue record = (MapValue) targetType.instantiate(new BMapInitialValueEntry[0]);
                return fill(record, (BRecordType) t, (MapValueImpl<?, ?>) value, "");
            }
            return bind(value, type, "");
        }

        public Object bind(Object value, Type type, String where) {
            Type t = effective(type);
            switch (t.getTag()) {
                case BType.TAG_ANY:
                case BType.TAG_ANYDATA:
                case BType.TAG_JSON:
                case BType.TAG_READONLY:
                    return value;
                case BType.TAG_NULL:
                    if (value == null) {
                        return null;
                    }
                    break;
                case BType.TAG_STRING:
                    if (value instanceof BString) {
                        return value;
                    }
                    break;
                case BType.TAG_BOOLEAN:
                    if (value instanceof Boolean) {
                        return value;
                    }
                    break;
                case BType.TAG_INT:
                    if (value instanceof Long) {
                        return value;
                    }
                    break;
                case BType.TAG_BYTE:
                    if (value instanceof Long && (Long) value >= 0 && (Long) value <= 255) {
                        return value;
                    }
                    break;
                case BType.TAG_FLOAT:
                    if (value instanceof Long || value instanceof DecimalValue) {
                        return value instanceof Long ? ((Long) value).doubleValue()
                                : ((DecimalValue) value).value().doubleValue();
                    }
                    break;
                case BType.TAG_DECIMAL:
                    if (value instanceof Long) {
                        return new DecimalValue(BigDecimal.valueOf((Long) value));
                    }
                    if (value instanceof DecimalValue) {
                        return value;
                    }
                    break;
                case BType.TAG_FINITE:
                    if (((BFiniteType) t).getValueSpace().contains(value)) {
                        return value;
                    }
                    break;
                case BType.TAG_UNION:
                    for (Type member : ((BUnionType) t).getMemberTypes()) {
                        try {
                            return bind(value, member, where);
                        } catch (ErrorValue e) {
                            // try the next member
                        }
                    }
                    break;
                case BType.TAG_ARRAY:
                    if (value instanceof ArrayValueImpl) {
                        BArrayType arrayType = (BArrayType) t;
                        Object[] members = ((ArrayValueImpl) value).getValues();
                        if (arrayType.getSize() >= 0 && members.length > arrayType.getSize()) {
                            throw error("array size is not compatible with the expected size"
                                    + at(where));
                        }
                        Object[] bound = new Object[members.length];
                        for (int i = 0; i < members.length; i++) {
                            bound[i] = bind(members[i], arrayType.getElementType(), where + "[" + i + "]");
                        }
                        return new ArrayValueImpl(bound, arrayType);
                    }
                    break;
                case BType.TAG_MAP:
                    if (value instanceof MapValueImpl) {
                        MapValueImpl<BString, Object> map = new MapValueImpl<>(t);
                        for (Map.Entry<?, ?> e : ((MapValueImpl<?, ?>) value).entrySet()) {
                            map.put((BString) e.getKey(), bind(e.getValue(), ((BMapType) t).getConstrainedType(),
                                    path(where, e.getKey())));
                        }
                        return map;
                    }
                    break;
                case BType.TAG_RECORD:
                    if (value instanceof MapValueImpl) {
                        return fill(new MapValueImpl<>(type), (BRecordType) t, (MapValueImpl<?, ?>) value, where);
                    }
                    break;
                default:
                    break;
            }
            throw incompatible(value, type, where);
        }

        protected ErrorValue incompatible(Object value, Type type, String where) {
            return error("incompatible value '" + value + "' for type '" + type + "'" + at(where));
        }

        // Each member of the object goes to its field (or the rest type); then absent fields get
        // their default, nil or an error.
        @SuppressWarnings("unchecked")
        private Object fill(MapValue record, BRecordType type, MapValueImpl<?, ?> object, String where) {
            Map<String, Field> fields = type.getFields();
            for (Map.Entry<?, ?> e : object.entrySet()) {
                BString key = (BString) e.getKey();
                Field field = fields.get(key.getValue());
                Object value = e.getValue();
                if (field == null) {
                    if (type.restFieldType != null) {
                        record.put(key, bind(value, type.restFieldType, path(where, key)));
                    } else if (!allowDataProjection) {
                        throw error("undefined field '" + path(where, key) + "'");
                    }
                    continue;
                }
                if (value == null && nilAsOptionalField && (field.getFlags() & OPTIONAL) != 0
                        && !acceptsNil(field.getFieldType())) {
                    continue;
                }
                record.put(key, bind(value, field.getFieldType(), path(where, key)));
            }
            for (Field field : fields.values()) {
                BString key = StringUtils.fromString(field.getFieldName());
                if (record.containsKey(key) || (field.getFlags() & OPTIONAL) != 0) {
                    continue;
                }
                Object defaultValue = type.getDefaultValues().get(field.getFieldName());
                if (defaultValue != null) {
                    record.put(key, defaultValue instanceof FPValue
                            ? ((FPValue) defaultValue).call(new Object[]{new Strand()}) : defaultValue);
                } else if (absentAsNilableType && acceptsNil(field.getFieldType())) {
                    record.put(key, null);
                } else if ((field.getFlags() & REQUIRED) != 0) {
                    throw error("required field '" + path(where, key) + "' not present in " + source);
                }
            }
            return record;
        }

        private static boolean flag(Object projection, String name) {
            return projection instanceof BMap
                    && Boolean.TRUE.equals(((BMap<?, ?>) projection).get(StringUtils.fromString(name)));
        }

        private static String path(String where, Object key) {
            return where.isEmpty() ? String.valueOf(key) : where + "." + key;
        }

        protected String at(String where) {
            return where.isEmpty() ? "" : " in field '" + where + "'";
        }
    }

    public static boolean acceptsNil(Type type) {
        Type t = effective(type);
        if (t instanceof BUnionType) {
            for (Type member : ((BUnionType) t).getMemberTypes()) {
                if (acceptsNil(member)) {
                    return true;
                }
            }
            return false;
        }
        if (t instanceof BFiniteType) {
            return ((BFiniteType) t).getValueSpace().contains(null);
        }
        int tag = t.getTag();
        return tag == BType.TAG_NULL || tag == BType.TAG_ANYDATA || tag == BType.TAG_JSON || tag == BType.TAG_ANY;
    }

    // The type behind references and intersections.
    public static Type effective(Type type) {
        Type t = type;
        while (t instanceof BTypeReferenceType || t instanceof BIntersectionType) {
            Type next = t instanceof BTypeReferenceType ? ((BTypeReferenceType) t).getReferredType()
                    : ((BIntersectionType) t).getEffectiveType();
            if (next == null) {
                break;
            }
            t = next;
        }
        return t;
    }

    private static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}
