// Stand-in for the Datadog Android SDK: DatadogGlideModule, a plain Glide AppGlideModule that traces nothing.
package com.datadog.android.glide;

import com.bumptech.glide.module.AppGlideModule;

public class DatadogGlideModule extends AppGlideModule {
}
