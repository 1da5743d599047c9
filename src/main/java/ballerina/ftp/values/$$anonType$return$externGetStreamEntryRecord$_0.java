/*
 * Record-shaped map that holds the key "value" in an ArrayValue field and leaves every other key
 * to the inherited map storage. Each keyed operation casts the key to BString, switches on its
 * Java string, and serves "value" from the field while other keys go to the superclass. The entry,
 * value and key views place "value" first, followed by the inherited entries, and size counts it
 * as one extra.
 */
package ballerina.ftp.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $$anonType$return$externGetStreamEntryRecord$_0<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Kept apart from the superclass map, so entrySet, values, getKeys and size would all miss
     * "value" unless they added it themselves.
     */
    ArrayValue value;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "value":
                return value;
        }
        return super.get(k);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * A non-ArrayValue argument throws ClassCastException at the cast, before the assignment, so
     * the field keeps its old content; on success the old content is returned.
     */
    protected Object putValue(String key, Object k, Object value) {
        switch (key) {
            case "value":
                ArrayValue oldValue = this.value;
                this.value = (ArrayValue) value;
                return oldValue;
        }
        return super.putValue((K) k, (V) value);
    }

    /**
     * The "value" entry goes in before the inherited ones, so it is always first in iteration
     * order.
     */
    @Override
    public Set<Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        Entry entry;
        entry = new SimpleEntry(StringUtils.fromString("value"), value);
        entries.add(entry);
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Reports "value" as present even when the field is null, matching size and getKeys.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "value":
                return true;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(value);
    }

    /**
     * Example: three inherited entries give 4; an instance with none gives 1.
     */
    @Override
    public int size() {
        int count = super.size();
        count += 1;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String k = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(k, key);
    }

    /**
     * The "value" field can never be removed, which keeps the extra count in size correct.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$return$externGetStreamEntryRecord$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$return$externGetStreamEntryRecord$_0(Type type) {
        super(type);
    }
}
