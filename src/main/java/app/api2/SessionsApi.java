/*
 * Builds the sessions endpoint by appending /sessions/v3 to the sessions-host base URL.
 */
package app.api2;

public final class SessionsApi {

    public static final String SESSIONS_URL = ApiEndpoints.BASE_URL_TWO + "/sessions/v3";

}
