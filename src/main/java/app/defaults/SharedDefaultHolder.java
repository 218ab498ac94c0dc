/*
 * Holds one process-wide EventRelay, reachable only through the static instance field.
 */
package app.defaults;

import app.vendor.subject.EventRelay;

public final class SharedDefaultHolder extends EventRelay {

    public static final SharedDefaultHolder instance = new SharedDefaultHolder();

    private SharedDefaultHolder() {

    }
}
