package app.sytevex

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import app.overlay.Span
import app.placement.AdPlacement
import com.google.android.gms.maps.GoogleMap
import java.lang.ref.WeakReference

interface SyteVex {
  /**
   * These are weak references, so this state never keeps a View or WebView alive.
   */
  var viewRef: WeakReference<View>?
  var webViewRef: WeakReference<WebView>?
  var tracked: Boolean
  val items: List<Span>
  var disabled: Boolean
  var map: GoogleMap?
  var orientation: Int
  var elevation: Int
  var hidden: Boolean
  var snapshot: Bitmap?
  val attempts: Int?
  var widthPx: Int
  var heightPx: Int
  var placement: AdPlacement?
  val secure: Boolean
  var visible: Boolean
  var cornerRadius: Int
  val clipRects: List<Rect>

  fun supportsHardwareLayer(): Boolean

  /**
   * In SyteVexImpl, a null argument here or in setEnabled leaves the current value unchanged.
   */
  fun setHonorFlagSecure(honorFlagSecure: Boolean?)

  fun setEnabled(enabled: Boolean?)

  fun resetAttempts()

  fun incrementAttempts()

  fun isReadyToShow(): Boolean

  /**
   * In SyteVexImpl, null units and null list entries are ignored.
   */
  fun addItem(unit: Span?)

  fun addItems(unit: List<Span?>?)

  fun removeItem(unit: Span?)

  fun removeItems(units: List<Span?>?)

  fun addClipRect(rect: Rect)

  fun clearClipRects()

}
