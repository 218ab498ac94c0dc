/*
 * One shared factory instance hands out a fresh ConfigSourceImpl on every create call.
 */
package app.config4;

public final class ConfigFactory {

    static final ConfigFactory INSTANCE = new ConfigFactory();

    private ConfigFactory() {}

    public final ConfigSource create() {
        return new ConfigSourceImpl();
    }
}
