/*
 * Stores one private boolean flag, set once by the constructor.
 */
package app.notification;

public class BooleanHolder {
    private boolean enabled;
    public BooleanHolder(boolean b){
        enabled = b;
    }
}
