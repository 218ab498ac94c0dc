/*
 * Contract for reading and updating a single enabled flag.
 */
package app.crash.diagnostics;

public interface ExitInfoConfig {

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
