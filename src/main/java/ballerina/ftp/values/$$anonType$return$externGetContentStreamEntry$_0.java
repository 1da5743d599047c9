/*
 * Ballerina mapping value with one built-in key, "value", stored in an ArrayValue field instead of
 * the inherited map; every other key is forwarded to the inherited storage. Each keyed method
 * unwraps the BString key and switches on its text, so "value" is read, written, reported present
 * and refused removal through the field. Entry, value and key views list the field first and then
 * the inherited entries, and size adds one for it.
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

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code $$anonType$return$externGetContentStreamEntry$_0} represents a mapping value.
 *
 * @param <K> of type BString
 * @param <V> any Ballerina type
 */
@SuppressWarnings("unchecked")
public final class $$anonType$return$externGetContentStreamEntry$_0 <K, V> extends MapValueImpl<K,V>
		implements MapValue<K, V> {

	@Override
	public V get(Object key) {
		String name = ((BString) key).getValue();
		return (V) get (name, key);
	}

	public Object get(String name, Object key) {
		switch (name) {
			// Returns the field directly, which is null until a value has been put under this key.
			case "value":
				return this.value;
			default:
				return super.get(key);
		}
	}
	protected V putValue(K key, V value) {
		String name = ((BString) key).getValue();
		return (V) putValue(name, key, value);
	}

	protected Object putValue(String name, Object key, Object value) {
		switch (name) {
			case "value":
				ArrayValue previousValue = this.value;
				// A value that is not an ArrayValue throws ClassCastException here and the field
				// keeps its old value; otherwise the old array is returned.
				this.value = (ArrayValue) value;
				return previousValue;	
			default:
				return super.putValue((K) key, (V) value);
		}
	}
	
	public Set<Map.Entry<K,V>> entrySet() {
		Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
		addEntry(set);
		set.addAll(super.entrySet());
		return set;
	}

	private void addEntry(Set set){
		set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("value"), value));
	}
	
	@Override
	public boolean containsKey(Object key) {
		String name = ((BString) key).getValue();
		return containsKey(name, key);
	}

	public boolean containsKey(String name, Object key) {
		switch (name) {
			case "value":
				// Reports true even before the field is set, since the key is built in.
				return true;
			default:
				return super.containsKey(key);
		}
	}
	
	public Collection<V> values() {
		List<V> list = new ArrayList<>();

		values(list);
		list.addAll(super.values());
		return list;
	}

	private void values(Collection collection) {
		((List) collection).add((V) value);
	}
	
	@Override
	public int size() {
		int size = 0;

		size += super.size();
		// The built-in key always counts, so two inherited entries give 3 and an empty inherited
		// map gives 1.
		size += 1;
		return size;
	}
	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public V remove(Object key) {
		String name = ((BString) key).getValue();
		super.validateFreezeStatus();
		return (V) remove(name, key);
	}

	protected Object remove(String name, Object key) {
		switch (name) {
			case "value":
				// The built-in key can never be removed; only inherited keys reach the default
				// arm.
				throw new UnsupportedOperationException();
			default:
				return super.remove(key);
		}
	}

	public K[] getKeys() {
		LinkedHashSet<K> keys = new LinkedHashSet<>();

		// The built-in key is added first so it leads the returned array, ahead of the inherited
		// keys in their own order.
		getKeys(keys);
		keys.addAll(super.keySet());
		return keys.toArray((K[]) new BString[keys.size()]);
	}

	private void getKeys(LinkedHashSet set){
		set.add(StringUtils.fromString("value"));
	}
	
	@Override
	public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	ArrayValue value;

	public $$anonType$return$externGetContentStreamEntry$_0(TypedescValue type) {
		super(type);
	}

	public $$anonType$return$externGetContentStreamEntry$_0(Type type) {
		super(type);
	}
}
