/*
 * A visitor that folds every node it visits into the holder, keeping whichever node
 * LatestScreenFinder picks as the latest.
 */
package app.gesture2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class NodeCollector(private val holder: Ref.ObjectRef<ScreenNode>) :
    Lambda<Unit>(1), Function1<ScreenNode, Unit> {
  override fun invoke(examinationNode: ScreenNode) {
    holder.element = LatestScreenFinder.pickLatest(holder.element, examinationNode)
  }
}
