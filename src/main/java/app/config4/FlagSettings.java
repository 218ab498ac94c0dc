/*
 * Getters for flag, numeric and count settings layered on the repro config provider; duration is
 * the only value that also has a setter.
 */
package app.config4;

import app.repro.ReproConfigProvider;

public interface FlagSettings extends ReproConfigProvider {

    long getDuration();

    void setDuration(long duration);

    boolean isEnabled();

    float getScale();

    float getRatio();

    int getCount();

    int getLevel();

    float getWeight();

    int getOffset();

    boolean isVisible();

    float getSpeed();

    boolean isLocked();

    boolean isActive();
}
