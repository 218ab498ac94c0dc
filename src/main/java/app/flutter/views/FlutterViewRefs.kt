/*
 * Holds weak references to Flutter views and surface views as read-only lists, exposed as Java
 * fields rather than through getters.
 */
package app.flutter.views

import io.flutter.embedding.android.FlutterSurfaceView
import io.flutter.view.FlutterView
import java.lang.ref.WeakReference

class FlutterViewRefs(
    flutterViewWeakReferenceList: ArrayList<WeakReference<FlutterView>>,
    flutterSurfaceViewWeakReferenceList: ArrayList<WeakReference<FlutterSurfaceView>>
) {
    @JvmField
    val flutterViews: List<WeakReference<FlutterView>> = flutterViewWeakReferenceList

    @JvmField
    val flutterSurfaceViews: List<WeakReference<FlutterSurfaceView>> = flutterSurfaceViewWeakReferenceList
}
