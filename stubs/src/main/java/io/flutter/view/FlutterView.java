// Stand-in for the Flutter Android embedding (no Dart VM here): FlutterView (v1 embedding), a plain SurfaceView.
package io.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FlutterView extends SurfaceView {
    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
