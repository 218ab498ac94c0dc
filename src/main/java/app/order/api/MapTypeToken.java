/*
 * Gson type token for HashMap<String, Object>, so that fromJson keeps the generic map type.
 */
package app.order.api;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {

    final ApiClient apiClient;

    MapTypeToken(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

}
