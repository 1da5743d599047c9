// Stand-in for the data.csv module's csv row stream: the iterator object behind parseToStream's stream.
package ballerina.data_0046csv._0.values;

import ballerina.data_0046csv._0.$_init;
import ballerina.data_0046csv._0.CsvRows;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * next() gives {value: row} for each data row, a csv Error for a row that cannot be bound (the
 * stream goes on after it), and nil at the end. A failure to read the bytes or the csv text gives
 * one csv Error (caused by the byte stream's error, if that was it) and ends the stream.
 */
public class CsvRowStream extends AbstractObjectValue implements BObject {

    private static final BObjectType TYPE = new BObjectType("CsvRowStream", $_init.$currentModule, 0L);

    private final CsvRows rows;
    private final ByteStreamInput input;
    private final BRecordType entryType;
    private CSVParser parser;
    private Iterator<CSVRecord> records;
    private boolean finished;
    private boolean closed;

    public CsvRowStream(CsvRows rows, ByteStreamInput input) {
        super(TYPE);
        this.rows = rows;
        this.input = input;
        this.entryType = new BRecordType("", "", $_init.$currentModule, 0L, true, 0);
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("value", new BField(rows.rowType, "value", 257L));
        this.entryType.setFields(fields);
    }

    public Object next(Strand strand) {
        if (finished || closed) {
            return null;
        }
        try {
            if (parser == null) {
                parser = CSVParser.parse(new InputStreamReader(input, rows.charset), rows.format);
                records = parser.iterator();
            }
            while (true) {
                Object header = rows.takeHeaderRow();
                if (header != null) {
                    return entry(header);
                }
                if (!records.hasNext()) {
                    finished = true;
                    return null;
                }
                Object row = rows.accept(records.next());
                if (row instanceof BError) {
                    return row;
                }
                if (row != null) {
                    return entry(row);
                }
            }
        } catch (IOException | RuntimeException e) {
            finished = true;
            return readError(e);
        }
    }

    /**
     * Closes the csv reader and the byte stream under it; gives what the byte stream's close gave.
     */
    public Object close(Strand strand) {
        if (closed) {
            return null;
        }
        closed = true;
        try {
            if (parser != null) {
                parser.close();
            }
        } catch (IOException e) {
            return CsvRows.csvError("failed to close the csv reader: " + e.getMessage(), null);
        } finally {
            input.close();
        }
        return input.getCloseResult();
    }

    private Object entry(Object row) {
        MapValueImpl<BString, Object> entry = new MapValueImpl<>(entryType);
        entry.put(StringUtils.fromString("value"), row);
        return entry;
    }

    // The csv Error for a failed read, caused by the byte stream's own error when that was the failure.
    private static ErrorValue readError(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof BError) {
                return CsvRows.csvError("failed to read the csv byte stream: " + t.getMessage(), (BError) t);
            }
            if (t instanceof ByteStreamInput.SourceError) {
                BError source = ((ByteStreamInput.SourceError) t).error;
                return CsvRows.csvError("failed to read the csv byte stream: " + t.getMessage(), source);
            }
        }
        Throwable root = e.getCause() != null ? e.getCause() : e;
        return CsvRows.csvError("failed to read the csv text: " + root.getMessage(), null);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "next":
                return this.next(strand);
            case "close":
                return this.close(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
