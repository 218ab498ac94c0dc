/*
 * Builds three HTTPS base URLs, each ending in /api/sdk/v3, from the hosts HostConfig returns when
 * the class is first initialized.
 */
package app.api2;

import app.sdk.HostConfig;

public class ApiEndpoints {

    public static final String BASE_URL_ONE = "https://" + HostConfig.getPrimaryHost() + "/api/sdk/v3";
    public static final String BASE_URL_TWO = "https://" + HostConfig.getSessionsHost() + "/api/sdk/v3";
    public static final String BASE_URL_THREE = "https://" + HostConfig.getSecondaryHost() + "/api/sdk/v3";
}
