/*
 * Pairs a string key with a value of any type, read back only through getters; serializing it
 * needs a serializable value.
 */
package app.api2;

import java.io.Serializable;

public class KeyValuePair<V> implements Serializable {

    private String key;
    private V value;

    public KeyValuePair(String key, V value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
