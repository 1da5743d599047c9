// Stand-in for the data.csv module's native reader: parse options, csv format and binding of rows to the target type.
package ballerina.data_0046csv._0;

import ballerina.data_0046jsondata._1.json_api;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static ballerina.data_0046jsondata._1.json_api.acceptsNil;
import static ballerina.data_0046jsondata._1.json_api.effective;

/**
 * Reads rows one by one: skips the rows before the header, takes the header, then binds each data
 * row to the row type — a list (each cell converted to the element type; string[] keeps the text)
 * or a record/map keyed by the header (each cell converted to its field's type). A row that cannot be
 * bound gives a csv Error; with a failSafe option such rows are reported on stderr (after its
 * contentType) and skipped.
 */
public class CsvRows {

    private static final long REQUIRED = 256L;
    private static final long OPTIONAL = 4096L;

    public final Type rowType;
    public final boolean listRows;
    public final CSVFormat format;
    public final Charset charset;

    private final Long headerRow;
    private final BString[] customHeaders;
    private final String nilValue;
    private final boolean outputWithHeaders;
    private final json_api.Binding projection;
    private final Set<Long> skipLines = new HashSet<>();
    private final boolean failSafe;
    private final String failSafeContent;

    private long recordIndex = -1;
    private long dataRowNumber = 0;
    private BString[] headers;
    private Object pendingHeaderRow;

    /**
     * Reads the options (missing ones take the module's defaults) and the row type from the target:
     * the target itself, or its element type when it is a list of lists or of records.
     */
    public CsvRows(MapValue options, TypedescValue targetType) {
        Type row = rowTypeOf(targetType.getDescribingType());
        this.rowType = row;
        Type effective = effective(row);
        if (effective instanceof BArrayType) {
            listRows = true;
        } else if (effective instanceof BRecordType || effective instanceof BMapType) {
            listRows = false;
        } else {
            throw csvError("unsupported target type for csv rows: '" + row + "'", null);
        }
        CSVFormat.Builder builder = CSVFormat.DEFAULT.builder()
                .setDelimiter(charOption(options, "delimiter", ','))
                .setQuote(charOption(options, "textEnclosure", '"'))
                .setEscape(charOption(options, "escapeChar", '\\'))
                .setCommentMarker(charOption(options, "comment", '#'))
                .setIgnoreEmptyLines(true);
        this.format = builder.get();
        Object encoding = option(options, "encoding");
        this.charset = encoding instanceof BString ? Charset.forName(((BString) encoding).getValue())
                : StandardCharsets.UTF_8;
        Object header = options == null || !options.containsKey(StringUtils.fromString("header")) ? Long.valueOf(0L)
                : option(options, "header");
        this.headerRow = header instanceof Long || header instanceof Integer ? ((Number) header).longValue() : null;
        Object custom = option(options, "customHeadersIfHeadersAbsent");
        if (custom instanceof BArray) {
            Object[] names = ((BArray) custom).getValues();
            this.customHeaders = new BString[names.length];
            for (int i = 0; i < names.length; i++) {
                this.customHeaders[i] = StringUtils.fromString(String.valueOf(names[i]));
            }
        } else {
            this.customHeaders = null;
        }
        Object nil = option(options, "nilValue");
        this.nilValue = nil == null ? null : String.valueOf(nil);
        this.outputWithHeaders = Boolean.TRUE.equals(option(options, "outputWithHeaders"));
        this.projection = new json_api.Binding(options, "CSV");
        readSkipLines(option(options, "skipLines"));
        Object safe = option(options, "failSafe");
        this.failSafe = safe != null && !Boolean.FALSE.equals(safe);
        Object mode = safe instanceof BMap ? ((BMap<?, ?>) safe).get(StringUtils.fromString("fileOutputMode")) : null;
        Object contentType = (mode instanceof BMap ? (BMap<?, ?>) mode : safe instanceof BMap ? (BMap<?, ?>) safe
                : new MapValueImpl<>()).get(StringUtils.fromString("contentType"));
        this.failSafeContent = contentType == null ? "METADATA" : String.valueOf(contentType);
    }

    /**
     * Takes the next parsed record. Returns null when the record is not a data row (before or at the
     * header, or skipped), a row value, or a csv Error for a row that cannot be bound (null instead
     * when failSafe is on).
     */
    public Object accept(CSVRecord record) {
        recordIndex++;
        if (headerRow != null && recordIndex < headerRow) {
            return null;
        }
        if (headerRow != null && recordIndex == headerRow) {
            headers = new BString[record.size()];
            for (int i = 0; i < headers.length; i++) {
                headers[i] = StringUtils.fromString(record.get(i).trim());
            }
            if (listRows && outputWithHeaders) {
                pendingHeaderRow = bindList(record, 0);
            }
            return null;
        }
        if (headers == null && customHeaders != null) {
            headers = customHeaders;
        }
        dataRowNumber++;
        if (skipLines.contains(dataRowNumber)) {
            return null;
        }
        // This stub checks no constraint annotations on a bound row. Data.csv validates rows
        // against them when enableConstraintValidation is on, which is its default.
        try {
            return listRows ? bindList(record, dataRowNumber) : bindMapping(record, dataRowNumber);
        } catch (ErrorValue e) {
            if (failSafe) {
                logSkipped(record, e);
                return null;
            }
            return e;
        }
    }

    /**
     * One line on stderr for a skipped row, after the failSafe contentType: METADATA gives the time, the
     * data row, the line and the error; RAW the row as it stands in the csv; RAW_AND_METADATA both.
     */
    private void logSkipped(CSVRecord record, ErrorValue e) {
        StringBuilder line = new StringBuilder("time=").append(OffsetDateTime.now()).append(" level=WARN");
        line.append(" message=\"skipped a csv row that cannot be bound\"");
        if (!failSafeContent.equals("RAW")) {
            line.append(" row=").append(dataRowNumber).append(" line=").append(record.getRecordNumber());
            line.append(" error=\"").append(e.getErrorMessage().getValue().replace("\"", "\\\"")).append('"');
        }
        if (!failSafeContent.equals("METADATA")) {
            String raw = format.format(record.values()).replace("\"", "\\\"");
            line.append(" offendingRow=\"").append(raw).append('"');
        }
        // In this stub, skipped-row lines always go to stderr, and the fileOutputMode's filePath
        // and fileWriteOption are never read. Data.csv instead writes these lines to the file
        // named by filePath.
        System.err.println(line);
    }

    /**
     * The header row itself, once, when list rows are asked for with outputWithHeaders.
     */
    public Object takeHeaderRow() {
        Object row = pendingHeaderRow;
        pendingHeaderRow = null;
        return row;
    }

    private Object bindList(CSVRecord record, long rowNumber) {
        BArrayType arrayType = (BArrayType) effective(rowType);
        Type elementType = arrayType.getElementType() != null ? arrayType.getElementType()
                : PredefinedTypes.TYPE_STRING;
        int size = arrayType.getSize();
        if (size >= 0 && record.size() > size) {
            throw csvError("data row " + rowNumber + " has " + record.size() + " values, more than the "
                    + size + " the target list holds", null);
        }
        Object[] values = new Object[record.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = convert(record.get(i), elementType, "value " + (i + 1) + " of data row " + rowNumber);
        }
        return new ArrayValueImpl(values, arrayType);
    }

    private Object bindMapping(CSVRecord record, long rowNumber) {
        if (headers == null) {
            throw csvError("the csv has no header row to bind data row " + rowNumber
                    + " to a record; give customHeadersIfHeadersAbsent", null);
        }
        if (record.size() != headers.length) {
            throw csvError("data row " + rowNumber + " has " + record.size() + " values but the header has "
                    + headers.length, null);
        }
        Type effective = effective(rowType);
        MapValueImpl<BString, Object> row = new MapValueImpl<>(effective);
        Map<String, Field> fields = effective instanceof BRecordType ? ((BRecordType) effective).getFields() : null;
        Type restType = effective instanceof BRecordType ? ((BRecordType) effective).restFieldType
                : ((BMapType) effective).getConstrainedType();
        for (int i = 0; i < headers.length; i++) {
            String name = headers[i].getValue();
            Field field = fields == null ? null : fields.get(name);
            Type type = field != null ? field.getFieldType() : restType;
            if (type == null) {
                if (projection.allowDataProjection) {
                    continue;
                }
                throw csvError("no field '" + name + "' in the target record for a column of data row "
                        + rowNumber, null);
            }
            String cell = record.get(i);
            if (projection.nilAsOptionalField && field != null && (field.getFlags() & OPTIONAL) != 0 && isNil(cell)
                    && !acceptsNil(type)) {
                continue;
            }
            row.put(headers[i], convert(cell, type, "field '" + name + "' of data row " + rowNumber));
        }
        if (fields != null) {
            for (Field field : fields.values()) {
                BString key = StringUtils.fromString(field.getFieldName());
                if (row.containsKey(key) || (field.getFlags() & OPTIONAL) != 0) {
                    continue;
                }
                if (projection.absentAsNilableType && acceptsNil(field.getFieldType())) {
                    row.put(key, null);
                } else if ((field.getFlags() & REQUIRED) != 0) {
                    throw csvError("no column for the required field '" + field.getFieldName() + "' in data row "
                            + rowNumber, null);
                }
            }
        }
        return row;
    }

    /**
     * The cell as a value of the type: string, int, float, decimal, boolean, nil, a finite value, the
     * first member of a union that fits; anydata, json and readonly keep the text.
     */
    Object convert(String cell, Type type, String where) {
        Type t = effective(type);
        if (isNil(cell) && acceptsNil(t)) {
            return null;
        }
        if (t instanceof BUnionType) {
            for (Type member : ((BUnionType) t).getMemberTypes()) {
                try {
                    return convert(cell, member, where);
                } catch (ErrorValue e) {
                    // try the next member
                }
            }
            throw conversionError(cell, t, where);
        }
        if (t instanceof BFiniteType) {
            for (Object member : ((BFiniteType) t).getValueSpace()) {
                if (member != null && String.valueOf(member).equals(cell)) {
                    return member;
                }
            }
            throw conversionError(cell, t, where);
        }
        String text = cell.trim();
        try {
            switch (t.getTag()) {
                case BType.TAG_STRING:
                case BType.TAG_ANYDATA:
                case BType.TAG_JSON:
                case BType.TAG_ANY:
                case BType.TAG_READONLY:
                    return StringUtils.fromString(cell);
                case BType.TAG_INT:
                    return Long.parseLong(text);
                case BType.TAG_BYTE:
                    long b = Long.parseLong(text);
                    if (b < 0 || b > 255) {
                        throw conversionError(cell, t, where);
                    }
                    return b;
                case BType.TAG_FLOAT:
                    return Double.parseDouble(text);
                case BType.TAG_DECIMAL:
                    return new DecimalValue(new BigDecimal(text));
                case BType.TAG_BOOLEAN:
                    if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                        return Boolean.parseBoolean(text);
                    }
                    throw conversionError(cell, t, where);
                default:
                    throw conversionError(cell, t, where);
            }
        } catch (NumberFormatException e) {
            throw conversionError(cell, t, where);
        }
    }

    private boolean isNil(String cell) {
        if (nilValue != null) {
            return nilValue.equals(cell);
        }
        return cell.equals("()") || cell.equals("null");
    }

    private void readSkipLines(Object skip) {
        if (!(skip instanceof BArray)) {
            return;
        }
        for (Object entry : ((BArray) skip).getValues()) {
            if (entry instanceof Long || entry instanceof Integer) {
                skipLines.add(((Number) entry).longValue());
            } else if (entry instanceof BString) {
                String s = ((BString) entry).getValue().trim();
                int dash = s.indexOf('-');
                try {
                    if (dash > 0) {
                        long from = Long.parseLong(s.substring(0, dash).trim());
                        long to = Long.parseLong(s.substring(dash + 1).trim());
                        for (long i = from; i <= to; i++) {
                            skipLines.add(i);
                        }
                    } else {
                        skipLines.add(Long.parseLong(s));
                    }
                } catch (NumberFormatException e) {
                    throw csvError("invalid skipLines entry '" + s + "'", null);
                }
            }
        }
    }

    /**
     * The row type of a target: a list whose members are lists or mappings stands for the whole
     * result, so its element type is taken; anything else is the row type itself.
     */
    static Type rowTypeOf(Type target) {
        Type t = effective(target);
        if (t instanceof BUnionType) {
            for (Type member : ((BUnionType) t).getMemberTypes()) {
                if (member.getTag() != BType.TAG_NULL) {
                    return rowTypeOf(member);
                }
            }
        }
        if (t instanceof BArrayType) {
            Type element = effective(((BArrayType) t).getElementType());
            if (element instanceof BArrayType || element instanceof BRecordType || element instanceof BMapType) {
                return ((BArrayType) t).getElementType();
            }
        }
        return target;
    }

    private static Object option(MapValue options, String name) {
        return options == null ? null : options.get(StringUtils.fromString(name));
    }

    // A one-character option; nil leaves the character out (no quoting, escaping or comments).
    private static Character charOption(MapValue options, String name, char defaultValue) {
        if (options == null || !options.containsKey(StringUtils.fromString(name))) {
            return defaultValue;
        }
        Object value = option(options, name);
        if (value == null) {
            return null;
        }
        String s = value instanceof BString ? ((BString) value).getValue() : String.valueOf(value);
        if (s.length() != 1) {
            throw csvError("the " + name + " option must be a single character, found '" + s + "'", null);
        }
        return s.charAt(0);
    }

    private static ErrorValue conversionError(String cell, Type type, String where) {
        return csvError("value '" + cell + "' of " + where + " cannot be converted to '" + type + "'", null);
    }

    /**
     * A data.csv Error with the message and, when given, the error that caused it.
     */
    public static ErrorValue csvError(String message, BError cause) {
        return new ErrorValue(ballerina.data_0046csv._0.constants.type_ref_types.Error.get(),
                StringUtils.fromString(message), cause, new MapValueImpl<>());
    }

}
