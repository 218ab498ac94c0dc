/*
 * Mutable box for one int; value is public and can be reassigned.
 */
package app.feed.entity;

public class IntValueHolder
{
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
