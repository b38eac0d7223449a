// Stand-in for the runtime library: a map from keys (null allowed) to lists of values, in key order.
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>> {

    private final LinkedHashMap<K, List<V>> map;

    public ListValueMap() {
        this(16);
    }

    public ListValueMap(int capacite) {
        map = new LinkedHashMap<>(capacite);
    }

    /** Appends a value under the key. */
    public void add(K cle, V valeur) {
        map.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
    }

    /** Makes the value the only one under the key. */
    public void put(K cle, V valeur) {
        List<V> liste = new ArrayList<>();
        liste.add(valeur);
        map.put(cle, liste);
    }

    /** Makes the values the only ones under the key. */
    public void putAll(K cle, Collection<V> valeurs) {
        map.put(cle, new ArrayList<>(valeurs));
    }

    /** The first value under the key, or null. */
    public V getFirst(K cle) {
        List<V> liste = map.get(cle);
        return liste == null || liste.isEmpty() ? null : liste.get(0);
    }

    /** The values under the key, or null when there is none. */
    public List<V> getAll(K cle) {
        return map.get(cle);
    }

    public boolean containsKey(K cle) {
        return map.containsKey(cle);
    }

    public void removeValues(K cle) {
        map.remove(cle);
    }

    /** Every value, key after key. */
    public Collection<V> values() {
        List<V> tout = new ArrayList<>();
        for (List<V> liste : map.values()) {
            tout.addAll(liste);
        }
        return tout;
    }

    @Override
    public Iterator<Map.Entry<K, List<V>>> iterator() {
        return map.entrySet().iterator();
    }
}
