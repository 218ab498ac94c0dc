/*
 * Gives RecyclerView items a startSpacing gap on their trailing side, which is the left when
 * LocaleManager reports Arabic and the right otherwise. A nonzero endSpacing also pads the first
 * item's leading side and replaces the last item's trailing gap.
 */
package app.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config5.LocaleManager;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

  private int endSpacing;

  private int startSpacing;

  public SpacingDecoration(int spacing) {
    startSpacing = spacing;
  }

  /** endSpacing goes before the first item and after the last one. */
  public SpacingDecoration(int spacing, int endSpacing) {
    this(spacing);
    this.endSpacing = endSpacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    boolean start = false;
    if (endSpacing != 0 && parent.getChildAdapterPosition(view) == 0) {
      start = true;
    }

    // With spacing 8 and endSpacing 16 in left-to-right layout, item 0 gets left 16 and right 8,
    // the last item gets right 16, and a lone item gets 16 on both sides.
    int spacing = startSpacing;
    if (endSpacing != 0 && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
      spacing = endSpacing;
    }

    if (!LocaleManager.getInstance().isArabic()) {
      // LTR
      if (start) {
        outRect.left = endSpacing;
      }
      outRect.right = spacing;
    } else {
      // RTL
      if (start) {
        outRect.right = endSpacing;
      }
      outRect.left = spacing;
    }
  }
}
