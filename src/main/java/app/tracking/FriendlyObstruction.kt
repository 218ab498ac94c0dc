package app.tracking

import android.view.View
import java.lang.ref.WeakReference

class FriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, description: String) {

  /**
   * Becomes null once the view is garbage collected, since only a weak reference is held.
   */
  val view: View?
    get() = viewReference.get()

  private var viewReference: WeakReference<View> = WeakReference(view)
  var purpose: FriendlyObstructionPurpose = purpose
    private set

  var description: String = description
    private set
}
