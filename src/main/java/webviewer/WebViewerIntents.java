/*
 * Builds the intent that opens a remote document inside WebViewerActivity through an embedded
 * viewer, with a back button and a download menu.
 */
package webviewer;

import android.content.Context;
import android.content.Intent;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewerIntents {

    private Context context;

    public WebViewerIntents(Context context) {
        this.context = context;
    }

    /**
     * The viewer gets the URL-encoded address, so "a b.pdf" becomes "a+b.pdf", while DOWNLOAD_URL
     * keeps the raw address.
     */
    public Intent buildViewerIntent(String firstUrl) throws UnsupportedEncodingException {
        Intent intent = new Intent(context, WebViewerActivity.class)
                .putExtra("BACK", true)
                .putExtra("TITLE", context.getString(R.string.order_manifest))
                .putExtra(
                        "URL",
                        "http://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(firstUrl, "utf-8")
                )
                .putExtra("DOWNLOAD_URL", firstUrl);
        intent.putExtra("NO_TOOL", true);
        // Passes the menu resource id, not an inflated menu.
        intent.putExtra("MENU", R.menu.website_activity_menu_download);
        return intent;
    }

}
