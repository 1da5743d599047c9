// Stand-in for the lang.array module's functions: toStream.
package ballerina.lang_0046array._0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.LinkedHashMap;

public class array {

    private static final BObjectType ITERATOR_TYPE = new BObjectType("$ArrayIterator", $_init.$currentModule, 0L);

    private array() {
    }

    /**
     * A stream of the list's members, in order: each next() gives {value: member}, then nil.
     */
    public static Object toStream(Strand strand, ArrayValue arr) {
        Type elementType = arr.getElementType() != null ? arr.getElementType() : PredefinedTypes.TYPE_ANY;
        return new StreamValue(new BStreamType(elementType, PredefinedTypes.TYPE_NULL), new Iterator(arr, elementType));
    }

    /**
     * The object behind toStream's stream; it has next() only.
     */
    static class Iterator extends AbstractObjectValue implements BObject {
        private final ArrayValue arr;
        private final BRecordType entryType;
        private long index;

        Iterator(ArrayValue arr, Type elementType) {
            super(ITERATOR_TYPE);
            this.arr = arr;
            this.entryType = new BRecordType("", "", $_init.$currentModule, 0L, true, 0);
            LinkedHashMap fields = new LinkedHashMap();
            fields.put("value", new BField(elementType, "value", 257L));
            this.entryType.setFields(fields);
        }

        public Object next(Strand strand) {
            if (index >= arr.size()) {
                return null;
            }
            MapValueImpl<BString, Object> entry = new MapValueImpl<>(entryType);
            entry.put(StringUtils.fromString("value"), arr.get(index++));
            return entry;
        }

        @Override
        public Object call(Strand strand, String name, Object... args) {
            if (name.equals("next")) {
                return this.next(strand);
            }
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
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
}
