package ballerina.ftp._2;

import ballerina.data_0046csv._0.constants.type_ref_types.ParseOptions;
import ballerina.ftp.constants.strings.FilePath;
import ballerina.ftp._2.creators.errors;
import ballerina.ftp._2.creators.records;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Helpers shared by the CSV content paths: the parse options, the content binding error and the
 * handling of the result of closing a stream.
 */
public class content_csv_stream_utils {
    public static final BString ALLOW_DATA_PROJECTION = StringUtils.fromString("allowDataProjection");
    public static final BString NIL_AS_OPTIONAL_FIELD = StringUtils.fromString("nilAsOptionalField");
    public static final BString ABSENT_AS_NILABLE_TYPE = StringUtils.fromString("absentAsNilableType");
    /**
     * The trailing space separates the prefix from the close error's own message.
     */
    static final BString CLOSE_FAILED_PREFIX = StringUtils.fromString("Failed to close the CSV content stream: ");

    /**
     * With laxDataBinding, nil values stand for absent optional fields and absent fields bind as
     * nil to nilable ones; without it allowDataProjection is false, so the data must match the
     * target type exactly.
     */
    public static MapValue createCsvParseOptions(Strand strand, boolean laxDataBinding) {
        Object allowDataProjection;
        if (laxDataBinding) {
            // Each call instantiates a new anydata map, with both flags true; neither flag is ever
            // set alone.
            allowDataProjection = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                    .instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(NIL_AS_OPTIONAL_FIELD, true),
                            new KeyValueEntry(ABSENT_AS_NILABLE_TYPE, true)});
        } else {
            // A plain false, not a map, turns projection off entirely.
            allowDataProjection = false;
        }
        // Only allowDataProjection is given here, and the cast expects instantiate to return a
        // MapValue.
        return (MapValue) new TypedescValueImpl(ParseOptions.get())
                .instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(ALLOW_DATA_PROJECTION, allowDataProjection)});
    }

    /**
     * A ContentBindingError whose detail carries the file path when there is one.
     */
    public static BError createContentBindingError(Strand strand, BString message, Object cause, Object filePath) {
        MapValue detail = records.createRecordValue("ContentBindingErrorDetail");
        // With a nil filePath the key is left out of the detail, rather than stored as nil.
        if (filePath != null) {
            detail.put(FilePath.text, filePath);
        }
        // cause must be null or a BError, or the cast throws ClassCastException. The detail is
        // made read-only before the error holds it.
        return errors.createErrorValue("ContentBindingError", message, (BError) cause, value.cloneReadOnly(strand, detail));
    }

    // The result of a close that can no longer be reported is dropped.
    public static void ignoreCloseError(Strand strand, Object closeResult) {
    }

    // An error from closing a stream becomes the module's Error, with the close error as its cause.
    public static BError toCloseError(Strand strand, ErrorValue closeErr) {
        // Example: a close error with message "disk full" gives "Failed to close the CSV content
        // stream: disk full".
        BString message = CLOSE_FAILED_PREFIX.concat(error.message(strand, closeErr));
        // The close error stays reachable as the cause, and no detail record is passed.
        return errors.createErrorValue("Error", message, closeErr, null);
    }

}
