package com.calveria.android;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class TransactionEntryPointConfig$1 extends ContentObserver {
    private static long[] keys;
    private TransactionEntryPointConfig outer;
    private Application application;

    static {
        keys = new long[3];
        keys[0] = 2035926308;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (uri != null) {
            try {
                TransactionEntryPointConfig.access$3700(this.outer, this.application, uri);
            } catch (Exception ex) {
            }
        }
    }

    TransactionEntryPointConfig$1(TransactionEntryPointConfig $outer, Handler handler, Application application) {
        super(handler);
        this.outer = $outer;
        this.application = application;
    }

    static {
        keys[1] = 1153690284;
        keys[2] = 995753610;
    }
}
