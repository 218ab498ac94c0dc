/*
 * ItemTouchHelper callback that allows no drag and only START swipes, and paints a colored strip
 * with a delete icon behind a row while it is swiped. The bitmap, color and side are loaded once,
 * in the constructor.
 */
package app.widgets;

import com.velrerex.android.web.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config5.LocaleManager;

public class SwipeBackgroundCallback extends ItemTouchHelper.SimpleCallback {

  private Bitmap bitmap;

  private boolean rtl;

  private int color;

  public SwipeBackgroundCallback(Context context) {
    super(0, ItemTouchHelper.START);
    loadResources(context, R.drawable.ic_swipe_delete, R.color.brown_accent);
  }

  private void loadResources(Context context, @DrawableRes int delete,
      @ColorRes int colorDeleteLayer) {
    // The field is true when LocaleManager reports English; both rectangles are then built from
    // the right edge, and from the left edge otherwise.
    rtl = LocaleManager.getInstance().isEnglish();
    bitmap = BitmapFactory.decodeResource(context.getResources(), delete);
    color = ContextCompat.getColor(context, colorDeleteLayer);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

  }

  private RectF backgroundRect(boolean rtl, View itemView, float dX) {
    // From the right edge the strip spans right + dX to right, covering the exposed area when dX
    // is negative; from the left edge it spans left to left + dX.
    return (rtl) ? new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
        itemView.getBottom()) : new RectF(
        itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
  }

  private RectF iconRect(boolean rtl, View itemView, float dIcon) {
    // The icon is a square of side dIcon, inset dIcon from the chosen edge and from the top and
    // bottom. A 90 px row gives a dIcon of 30, so the icon covers 30 to 60 px in from the edge.
    return (rtl) ? new RectF(itemView.getRight() - 2 * dIcon, itemView.getTop() + dIcon,
        itemView.getRight() - dIcon, itemView.getBottom() - dIcon) : new RectF(
        itemView.getLeft() + dIcon, itemView.getTop() + dIcon, itemView.getLeft() + 2 * dIcon,
        itemView.getBottom() - dIcon);
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // Only swipes are painted, but every state still reaches super below, which moves the row by
    // dX.
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      View itemView = viewHolder.itemView;
      float height = (float) itemView.getBottom() - itemView.getTop();
      float iconDimen = height / 3;

      Paint paint = new Paint();
      paint.setColor(color);

      RectF backgroundRect = backgroundRect(rtl, itemView, dX);
      c.drawRect(backgroundRect, paint);

      RectF iconDest = iconRect(rtl, itemView, iconDimen);
      // A null source rectangle draws the whole bitmap scaled into iconDest.
      c.drawBitmap(bitmap, null, iconDest, paint);
    }
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
