/*
 * Single-method callback that receives one value of type T.
 */
package app.sqlite;

public interface ResultCallback<T> {

    void onValue(T t);
}
