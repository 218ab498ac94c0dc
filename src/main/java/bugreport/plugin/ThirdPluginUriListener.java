/*
 * Adapts a DistanceEntity to the b_2.a_2 callback. Each call's URI and string arguments are passed
 * on with the Context given at construction.
 */
package bugreport.plugin;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.core.plugin.b_2;

class ThirdPluginUriListener implements b_2.a_2 {

    final DistanceEntity listener;
    final Context context;

    ThirdPluginUriListener(DistanceEntity listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(Uri uri, String... strArr) {
        listener.handleInvocation(context, uri, strArr);
    }
}
