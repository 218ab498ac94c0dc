/*
 * Holds mutable display state for one view: weak view references, item and clip-rect lists, size,
 * placement and flags. isReadyToShow combines three conditions: the public ready flag, the private
 * loaded flag that only setEnabled changes, and supportsHardwareLayer, which needs disabled to be
 * false and API 26 or higher. The nullable setters ignore null, so callers can pass optional
 * values through without overwriting the current ones.
 */
package app.sytevex

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.webkit.WebView
import app.overlay.Span
import app.placement.AdPlacement
import com.google.android.gms.maps.GoogleMap
import java.lang.ref.WeakReference

class SyteVexImpl : SyteVex {
  /**
   * Weak references let the views be collected while this object lives, so get() may return null.
   */
  override var viewRef: WeakReference<View>? = null
  override var webViewRef: WeakReference<WebView>? = null
  override var tracked = false
  /**
   * Starts false, so isReadyToShow stays false until setEnabled(true) is called.
   */
  private var loaded = false
  override val items: MutableList<Span> = mutableListOf()
  override var disabled = false
  /**
   * Starts true, so by default readiness rests on loaded and supportsHardwareLayer alone.
   */
  var ready = true
  override var map: GoogleMap? = null
  override var orientation: Int = -1
  override var elevation: Int = 0
  override var hidden: Boolean = false
  override var snapshot: Bitmap? = null
  /**
   * Nullable in the interface but never null here; it counts up from 0 until resetAttempts.
   */
  override var attempts: Int = 0
  override var widthPx: Int = 0
  override var heightPx: Int = 0
  override var placement: AdPlacement? = null
  override var secure: Boolean = false
  override var visible: Boolean = false
  override var cornerRadius: Int = 0
  override val clipRects: MutableList<Rect> = mutableListOf()

  override fun setHonorFlagSecure(honorFlagSecure: Boolean?) {
    if (honorFlagSecure != null)
      secure = honorFlagSecure
  }

  override fun setEnabled(enabled: Boolean?) {
    if (enabled != null)
      loaded = enabled
  }

  override fun resetAttempts() {
    attempts = 0
  }

  override fun incrementAttempts() {
    attempts++
  }

  override fun isReadyToShow(): Boolean {
    // For example, ready true, setEnabled(true) and disabled false on API 25 still give false
    // because of the SDK check.
    return ready && loaded && supportsHardwareLayer()
  }

  override fun addItem(unit: Span?) {
    if (unit != null)
      items.add(unit)
  }

  override fun addItems(unit: List<Span?>?) {
    if (unit != null)
      items.addAll(unit.filterNotNull())
  }

  override fun removeItem(unit: Span?) {
    // Removes only the first equal entry; a null argument matches nothing because items never
    // holds null.
    items.remove(unit)
  }

  override fun removeItems(units: List<Span?>?) {
    units?.let {
      // Unlike removeItem, removeAll drops every occurrence of each listed item.
      items.removeAll(it.filterNotNull())
    }
  }

  override fun addClipRect(rect: Rect) {
    clipRects.add(rect)
  }

  override fun clearClipRects() {
    clipRects.clear()
  }

  override fun supportsHardwareLayer(): Boolean {
    return !disabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
  }
}
