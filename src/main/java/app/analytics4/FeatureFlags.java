/*
 * Reports whether flags are on and which features are enabled.
 */
package app.analytics4;

import java.util.Set;

public interface FeatureFlags {

    boolean isEnabled();
    Set getEnabledFeatures();
}
