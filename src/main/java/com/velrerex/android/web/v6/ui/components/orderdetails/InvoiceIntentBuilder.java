package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.content.Context;
import android.content.Intent;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The intent that shows an order's VAT invoice in the app's web viewer, as the invoices screen
 * shows one: the document through the embedded viewer, with the invoice's own URL to download and
 * share.
 */
public class InvoiceIntentBuilder {

    private final Context context;

    public InvoiceIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build(String invoiceUrl) throws UnsupportedEncodingException {
        Intent intent = new Intent(context, WebViewerActivity.class);
        intent.putExtra("BACK", true);
        intent.putExtra("TITLE", context.getString(R.string.invoice));
        intent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(invoiceUrl, "utf-8"));
        intent.putExtra("DOWNLOAD_URL", invoiceUrl);
        intent.putExtra("NO_TOOL", true);
        intent.putExtra("MENU", R.menu.menu_share);
        return intent;
    }
}
