/*
 * Holds a record with one always-present field, contentType, stored in its own slot next to the
 * inherited map that keeps any other keys. Each operation casts the key to BString and switches on
 * its text: contentType is served from the field and everything else goes to the MapValueImpl
 * superclass. Views put contentType first, and size counts one more than the inherited map. The
 * field can't be removed and the map can't be cleared.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stored without conversion or cast, so put accepts any value here; it is null until first
     * written.
     */
    Object contentType;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // The key must be a BString; any other type throws ClassCastException at this cast.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "contentType":
                return contentType;
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the value being replaced, which is null on the first write.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "contentType":
                Object objectValue = this.contentType;
                this.contentType = value;
                return objectValue;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        // The field entry is added before the inherited ones, so it comes first in the
        // LinkedHashSet's iteration order.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>) entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<BString, Object>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contentType"), contentType));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "contentType":
                // Reported present even when never written, in which case get returns null.
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(contentType);
    }

    @Override
    public int size() {
        int size = super.size();
        // One is added for contentType, e.g. two inherited keys give a size of 3.
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so it applies to contentType and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String name, Object key) {
        switch (name) {
            case "contentType":
                // contentType is fixed in place; only inherited keys can be removed.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * contentType comes first, then the inherited keys, returned as a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet<BString> keySet) {
        keySet.add(StringUtils.fromString("contentType"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_(TypedescValue typedescValue) {
        super(typedescValue);
    }

    public $_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_(Type type) {
        super(type);
    }

}
