// Stand-in for the Datadog Android SDK: DatadogSite.
package com.datadog.android;

public enum DatadogSite {
    US1, US3, US5, EU1, AP1, US1_FED
}
