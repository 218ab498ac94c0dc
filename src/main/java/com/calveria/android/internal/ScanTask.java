package com.calveria.android.internal;

import java.util.Set;
import java.util.concurrent.Callable;

public abstract class ScanTask implements Callable<Void> {
    public Set<String> tags;
    public String userAgent;
    public String host;
    public String url;
    public String region;
    public boolean enabled;
    public String token;
    public boolean cancelled;
    public String path;
    public boolean verified;
    public boolean secure;
    public String label;
}
