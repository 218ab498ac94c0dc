/*
 * Maps a string value to an int through one lookup method.
 */
package app.config4;

public interface ValueIndex {

    int indexOf(String value);
}
