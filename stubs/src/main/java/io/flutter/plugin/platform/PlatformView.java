// Stand-in for the Flutter Android embedding (no Dart VM here): PlatformView.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
