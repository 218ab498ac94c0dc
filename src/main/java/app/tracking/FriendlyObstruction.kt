/*
 * Pairs a view with its obstruction purpose and description, holding the view only through a weak
 * reference.
 */
package app.tracking

import android.view.View
import java.lang.ref.WeakReference

class FriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, description: String) {

  /**
   * Becomes null once the view has been garbage collected.
   */
  val view: View?
    get() = viewReference.get()

  private val viewReference: WeakReference<View> = WeakReference(view)
  val purpose: FriendlyObstructionPurpose = purpose

  val description: String = description
}
