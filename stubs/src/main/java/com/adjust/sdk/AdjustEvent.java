// Stand-in for the Adjust SDK: AdjustEvent, an event token with its parameters and revenue.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores token, revenue and parameters as given, without the Adjust SDK's checks that reject empty
 * tokens, keys, values or currencies.
 */
public class AdjustEvent {
    String eventToken;
    Double revenue;
    String currency;
    Map<String, String> callbackParameters;
    Map<String, String> partnerParameters;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addCallbackParameter(String key, String value) {
        if (callbackParameters == null) callbackParameters = new LinkedHashMap<>();
        callbackParameters.put(key, value);
    }

    public void addPartnerParameter(String key, String value) {
        if (partnerParameters == null) partnerParameters = new LinkedHashMap<>();
        partnerParameters.put(key, value);
    }
}
