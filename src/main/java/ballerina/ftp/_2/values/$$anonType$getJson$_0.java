/*
 * Holds a Ballerina mapping value whose operations unwrap each BString key to its text, pass that
 * text through a switch that has only a default arm, and then act on the inherited map storage
 * with the original key. Views such as entrySet, values and getKeys are returned as fresh copies,
 * and clear always throws.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * {@code $$anonType$getJson$_0} represents a mapping value.
 *
 * @param <K> of type BString
 * @param <V> any Ballerina type
 */
public final class $$anonType$getJson$_0 <K, V> extends MapValueImpl<K,V> implements MapValue<K, V> {

	/**
	 * A key that is not a BString throws ClassCastException, and a null key throws
	 * NullPointerException when its text is read.
	 */
	@Override
	public V get(Object key) {
		String name = ((BString) key).getValue();
		return get (name, key);
	}

	@SuppressWarnings("unchecked")
	private V get(String name, Object key) {
		switch (name) {
			default:
				return (V) super.get(key);
		}
	}
	protected V putValue(K key, V value) {
		String name = ((BString) key).getValue();
		return putValue(name, key, value);
	}

	@SuppressWarnings("unchecked")
	private V putValue(String name, Object key, V value) {
		switch (name) {
			default:
				return (V) super.putValue((K) key, value);
		}
	}
	
	/**
	 * The returned LinkedHashSet is a new set in the inherited iteration order, so adding to or
	 * removing from it does not change this map.
	 */
	public Set<Map.Entry<K,V>> entrySet() {
		Set<Map.Entry<K,V>> set = new LinkedHashSet<>();

		set.addAll(super.entrySet());
		return set;
	}
	
	@Override
	public boolean containsKey(Object key) {
		String name = ((BString) key).getValue();
		return containsKey(name, key);
	}

	private boolean containsKey(String name, Object key) {
		switch (name) {
			default:
				return super.containsKey(key);
		}
	}
	
	public Collection<V> values() {
		Collection<V> list = new ArrayList<>();

		list.addAll(super.values());
		return list;
	}
	
	@Override
	public int size() {
		int size = 0;

		size += super.size();
		return size;
	}
	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public V remove(Object key) {
		String name = ((BString) key).getValue();
		// The freeze check runs before any lookup, so it applies even to an absent key; a
		// non-BString key has already failed on the cast above.
		super.validateFreezeStatus();
		return remove(name, key);
	}

	private V remove(String name, Object key) {
		switch (name) {
			default:
				return super.remove(key);
		}
	}

	@SuppressWarnings("unchecked")
	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();

		keys.addAll(super.keySet());
		// The backing array is a BString[], so a key of any other runtime type would raise
		// ArrayStoreException; an empty map yields a zero-length array.
		return keys.toArray((K[]) new BString[keys.size()]);
	}
	
	@Override
	public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $$anonType$getJson$_0(TypedescValue type) {
		super(type);
	}

	public $$anonType$getJson$_0(Type type) {
		super(type);
	}
}
