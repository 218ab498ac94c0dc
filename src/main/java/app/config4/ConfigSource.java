/*
 * Joins flag settings, value lookup and mode listening; the factory constant is the shared
 * ConfigFactory instance.
 */
package app.config4;

import app.repro.ModeListener;

public interface ConfigSource extends FlagSettings, ValueIndex, ModeListener {

    ConfigFactory factory = ConfigFactory.INSTANCE;

    void setTitle(String title);
}
