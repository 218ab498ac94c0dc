package app.tracking

import android.view.View
import java.lang.ref.WeakReference

class FriendlyObstruction {

  /**
   * Becomes null once the view is garbage collected, since only a weak reference is held.
   */
  val view: View?
    get() = viewReference.get()

  private lateinit var viewReference: WeakReference<View>
  lateinit var purpose: FriendlyObstructionPurpose
    private set

  lateinit var description: String
    private set
}
