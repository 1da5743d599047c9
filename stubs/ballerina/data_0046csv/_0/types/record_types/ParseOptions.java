// Stand-in for the data.csv module's ParseOptions record type (how csv text is read and bound).
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Runtime record type for ParseOptions. Every field is optional here; the parser applies the
 * module's defaults (delimiter ",", textEnclosure "\"", escapeChar "\\", comment "#", header 0,
 * encoding "UTF-8", allowDataProjection {}, outputWithHeaders false) for the ones left out.
 */
public class ParseOptions {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static final long OPTIONAL = 4097L;

    public static final BRecordType recordType = new BRecordType("ParseOptions", "ParseOptions",
            $_init.$currentModule, 1L, true, 6);

    private ParseOptions() {
    }

    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ParseOptions::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // delimiter, textEnclosure, escapeChar and comment take any string here, where the module
        // types them as single characters (string:Char).
        fields.put("delimiter", new BField(PredefinedTypes.TYPE_STRING, "delimiter", OPTIONAL));
        fields.put("encoding", new BField(PredefinedTypes.TYPE_STRING, "encoding", OPTIONAL));
        fields.put("locale", new BField(PredefinedTypes.TYPE_STRING, "locale", OPTIONAL));
        fields.put("textEnclosure", new BField(PredefinedTypes.TYPE_STRING, "textEnclosure", OPTIONAL));
        fields.put("escapeChar", new BField(PredefinedTypes.TYPE_STRING, "escapeChar", OPTIONAL));
        // lineTerminator, nilValue, header, allowDataProjection, skipLines and failSafe are typed
        // anydata here. So values that the module's narrower field types would reject still fit
        // this record type.
        fields.put("lineTerminator", new BField(PredefinedTypes.TYPE_ANYDATA, "lineTerminator", OPTIONAL));
        fields.put("nilValue", new BField(PredefinedTypes.TYPE_ANYDATA, "nilValue", OPTIONAL));
        fields.put("comment", new BField(PredefinedTypes.TYPE_STRING, "comment", OPTIONAL));
        fields.put("header", new BField(PredefinedTypes.TYPE_ANYDATA, "header", OPTIONAL));
        fields.put("customHeadersIfHeadersAbsent", new BField(
                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0), "customHeadersIfHeadersAbsent", OPTIONAL));
        fields.put("allowDataProjection", new BField(PredefinedTypes.TYPE_ANYDATA, "allowDataProjection", OPTIONAL));
        fields.put("skipLines", new BField(PredefinedTypes.TYPE_ANYDATA, "skipLines", OPTIONAL));
        fields.put("enableConstraintValidation", new BField(PredefinedTypes.TYPE_BOOLEAN,
                "enableConstraintValidation", OPTIONAL));
        fields.put("outputWithHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "outputWithHeaders", OPTIONAL));
        fields.put("failSafe", new BField(PredefinedTypes.TYPE_ANYDATA, "failSafe", OPTIONAL));
    }
}
