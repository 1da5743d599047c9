// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Checks nil, basic, finite and union membership; other structured types are checked by the
 * kind of value only.
 */
public class TypeChecker {
    private TypeChecker() {
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getTypeName(value)
                + "' cannot be cast to '" + type + "'"));
    }

    public static boolean checkIsType(Object value, Type type) {
        if (type == null) {
            return true;
        }
        if (type instanceof BTypeReferenceType) {
            return checkIsType(value, ((BTypeReferenceType) type).getReferredType());
        }
        if (type instanceof BIntersectionType) {
            BIntersectionType it = (BIntersectionType) type;
            if (it.getEffectiveType() != null) {
                return checkIsType(value, it.getEffectiveType());
            }
            for (Type t : it.getConstituentTypes()) {
                if (!checkIsType(value, t)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BUnionType) {
            BUnionType ut = (BUnionType) type;
            if (ut.getMemberTypes().isEmpty()) {
                return true;
            }
            for (Type t : ut.getMemberTypes()) {
                if (checkIsType(value, t)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            for (Object member : ((BFiniteType) type).getValueSpace()) {
                if (sameValue(member, value)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BErrorType) {
            return value instanceof BError;
        }
        if (type instanceof BRecordType || type instanceof BMapType) {
            return value instanceof BMap;
        }
        if (type instanceof BArrayType) {
            return value instanceof BArray;
        }
        if (type instanceof BObjectType) {
            return value instanceof BObject;
        }
        if (type instanceof BStreamType) {
            return value instanceof StreamValue;
        }
        if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        if (type instanceof BXmlType) {
            return value instanceof BXml;
        }
        switch (type.getTag()) {
            case BType.TAG_NULL:
                return value == null;
            case BType.TAG_INT:
                return value instanceof Long || value instanceof Integer;
            case BType.TAG_BYTE:
                return (value instanceof Long || value instanceof Integer)
                        && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
            case BType.TAG_FLOAT:
                return value instanceof Double;
            case BType.TAG_DECIMAL:
                return value instanceof DecimalValue;
            case BType.TAG_STRING:
                return value instanceof BString;
            case BType.TAG_BOOLEAN:
                return value instanceof Boolean;
            case BType.TAG_ERROR:
                return value instanceof BError;
            case BType.TAG_HANDLE:
                return value instanceof HandleValue;
            case BType.TAG_XML:
                return value instanceof BXml;
            case BType.TAG_ANY:
                return !(value instanceof BError);
            case BType.TAG_ANYDATA:
                // Only the outer value is looked at, so a map or array that holds an object or an
                // error still counts as anydata here, while the language does not count such a
                // structured value as anydata.
                return isPlainData(value);
            case BType.TAG_JSON:
                return isPlainData(value) && !(value instanceof BXml);
            // Any tag not handled above, such as readonly or function, accepts every value in this
            // stub, unlike the language, where readonly holds only immutable values and a function
            // type holds only function values.
            default:
                return true;
        }
    }

    private static boolean isPlainData(Object value) {
        return !(value instanceof BError || value instanceof BObject || value instanceof StreamValue
                || value instanceof HandleValue || value instanceof FPValue || value instanceof TypedescValue);
    }

    private static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** The language's name of a value's type, for messages. */
    public static String getTypeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof BString) {
            return "string";
        }
        if (value instanceof Long || value instanceof Integer) {
            return "int";
        }
        if (value instanceof Double) {
            return "float";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        if (value instanceof DecimalValue) {
            return "decimal";
        }
        if (value instanceof HandleValue) {
            return "handle";
        }
        if (value instanceof BRefValue && ((BRefValue) value).getType() != null) {
            return String.valueOf(((BRefValue) value).getType());
        }
        return value.getClass().getSimpleName();
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw conversionError(value, "int");
            }
            // A finite float beyond the long range saturates here (1e30 gives Long.MAX_VALUE),
            // while the language raises an error when a float lies outside the int range.
            return (long) Math.rint(d);
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().setScale(0, RoundingMode.HALF_EVEN).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof BString) {
            try {
                return Long.parseLong(((BString) value).getValue().trim());
            } catch (NumberFormatException e) {
                throw conversionError(value, "int");
            }
        }
        throw conversionError(value, "int");
    }

    public static double anyToFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value().doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1.0d : 0.0d;
        }
        if (value instanceof BString) {
            try {
                return Double.parseDouble(((BString) value).getValue().trim());
            } catch (NumberFormatException e) {
                throw conversionError(value, "float");
            }
        }
        throw conversionError(value, "float");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw conversionError(value, "decimal");
            }
            return new DecimalValue(BigDecimal.valueOf(d));
        }
        if (value instanceof Boolean) {
            return new DecimalValue((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        if (value instanceof BString) {
            try {
                return new DecimalValue(((BString) value).getValue());
            } catch (NumberFormatException e) {
                throw conversionError(value, "decimal");
            }
        }
        throw conversionError(value, "decimal");
    }

    private static ErrorValue conversionError(Object value, String target) {
        return new ErrorValue(StringUtils.fromString("incompatible types: '" + getTypeName(value)
                + "' cannot be cast to '" + target + "'"));
    }
}
