// Stand-in for the Datadog Android SDK: Credentials.
package com.datadog.android.core.configuration;

/**
 * Accepts null in every field, unlike Datadog's Kotlin class, which rejects a null clientToken.
 */
public final class Credentials {
    public final String clientToken;
    public final String envName;
    public final String variant;
    public final String rumApplicationId;
    public final String serviceName;

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId, String serviceName) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.serviceName = serviceName;
    }
}
