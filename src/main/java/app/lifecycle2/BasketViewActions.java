/*
 * Basket view contract for a deadline, visibility, an expiry check against a time, and a count.
 */
package app.lifecycle2;

public interface BasketViewActions {
    void setDeadline(long timeMillis);

    void setVisible(boolean visible);

    boolean isExpired(long timeMillis);

    void setCount(int count);
}
