// Stand-in for the data.csv module's API functions: parseToStream and parseString, on commons-csv.
package ballerina.data_0046csv._0;

import ballerina.data_0046csv._0.constants.type_ref_types.Error;
import ballerina.data_0046csv._0.values.ByteStreamInput;
import ballerina.data_0046csv._0.values.CsvRowStream;
import ballerina.data_0046jsondata._1.json_api;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class csv_api {

    private csv_api() {
    }

    /**
     * A stream of the csv rows read from a byte stream (records {value: byte[]}), each bound to the
     * row type of targetType (string[] or another list type, a record or a map; a list of those stands
     * for its element type). The bytes are read as the stream is consumed. Gives a csv Error when the
     * options or the target type cannot be used.
     */
    public static Object parseToStream(Strand strand, StreamValue byteStream, MapValue options,
                                       TypedescValue targetType) {
        CsvRows rows;
        try {
            rows = new CsvRows(options, targetType);
        } catch (ErrorValue e) {
            return e;
        } catch (RuntimeException e) {
            return CsvRows.csvError("invalid csv parse options: " + e.getMessage(), null);
        }
        CsvRowStream iterator = new CsvRowStream(rows, new ByteStreamInput(strand, byteStream));
        return new StreamValue(new BStreamType(rows.rowType, completionType()), iterator);
    }

    /**
     * The rows of a csv text as a list: string[][] (or another list of lists) or a list of records or
     * maps keyed by the header. The first row that cannot be bound makes the result a csv Error
     * (unless the failSafe option is given, which skips it).
     */
    public static Object parseString(Strand strand, BString csv, MapValue options, TypedescValue targetType) {
        CsvRows rows;
        try {
            rows = new CsvRows(options, targetType);
        } catch (ErrorValue e) {
            return e;
        } catch (RuntimeException e) {
            return CsvRows.csvError("invalid csv parse options: " + e.getMessage(), null);
        }
        List<Object> values = new ArrayList<>();
        try (CSVParser parser = CSVParser.parse(new StringReader(csv.getValue()), rows.format)) {
            for (CSVRecord record : parser) {
                Object row = rows.accept(record);
                Object header = rows.takeHeaderRow();
                if (header != null) {
                    values.add(header);
                }
                if (row instanceof BError) {
                    return row;
                }
                if (row != null) {
                    values.add(row);
                }
            }
        } catch (IOException | UncheckedIOException | IllegalStateException e) {
            Throwable root = e.getCause() != null ? e.getCause() : e;
            return CsvRows.csvError("failed to read the csv text: " + root.getMessage(), null);
        }
        Type target = json_api.effective(targetType.getDescribingType());
        BArrayType listType = target instanceof BArrayType && CsvRows.rowTypeOf(target) != target
                ? (BArrayType) target : new BArrayType(rows.rowType, -1, false, 0);
        return new ArrayValueImpl(values.toArray(), listType);
    }

    // Error? : how a csv row stream ends.
    private static Type completionType() {
        BUnionType completion = new BUnionType("", $_init.$currentModule, 0, false, 0L);
        Type[] members = new Type[]{Error.get(), PredefinedTypes.TYPE_NULL};
        completion.setMemberTypes(members);
        completion.setOriginalMemberTypes(members);
        return completion;
    }
}
