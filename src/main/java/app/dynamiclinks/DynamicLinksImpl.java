package app.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.linkdata.DynamicLinkData;

/**
 * Stand-in for the Dynamic Links implementation that Firebase hands out (FirebaseApp finds it through
 * META-INF/services): a long dynamic link carries its deep link in the "link" query parameter, which
 * is read here on the device; short links need Firebase's server, which isn't here, and give no link.
 */
public class DynamicLinksImpl extends DynamicLinks {

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent dynamicLinkIntent) {
        Uri data = dynamicLinkIntent == null ? null : dynamicLinkIntent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(new DynamicLinkData(link, 0)));
    }
}
