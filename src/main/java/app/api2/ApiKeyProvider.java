/*
 * Gives implementing code one way to hand out an API key string.
 */
package app.api2;

public interface ApiKeyProvider {
    String getApiKey();
}
