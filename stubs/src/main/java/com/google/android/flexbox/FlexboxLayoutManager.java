// Stand-in for Google's Flexbox library (com.google.android.flexbox): FlexboxLayoutManager for
// the ROW direction. Items are laid out left to right (right to left in RTL) and wrap onto new
// lines when flexWrap is WRAP; the list scrolls vertically (or horizontally with NOWRAP).
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection;
    private int flexWrap;
    private int scrollOffset;
    private int contentExtent;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        this.flexDirection = flexDirection;
        this.flexWrap = flexWrap;
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    private boolean wraps() {
        return flexWrap != FlexWrap.NOWRAP;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            contentExtent = 0;
            return;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int available = Math.max(0, right - left);
        int x = 0;
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (wraps() && x > 0 && x + w > available) {
                lineTop += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            int childLeft = rtl ? right - x - w : left + x;
            int offsetX = wraps() ? 0 : -scrollOffset;
            int offsetY = wraps() ? -scrollOffset : 0;
            layoutDecorated(child,
                    childLeft + lp.leftMargin + (rtl ? -offsetX : offsetX),
                    lineTop + lp.topMargin + offsetY,
                    childLeft + w - lp.rightMargin + (rtl ? -offsetX : offsetX),
                    lineTop + h - lp.bottomMargin + offsetY);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        contentExtent = wraps() ? lineTop + lineHeight + getPaddingBottom() : x + getPaddingLeft() + getPaddingRight();
        int viewport = wraps() ? getHeight() : getWidth();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentExtent - viewport));
    }

    @Override
    public boolean canScrollVertically() {
        return wraps();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !wraps();
    }

    private int scrollBy(int delta, int viewport) {
        int max = Math.max(0, contentExtent - viewport);
        int target = Math.max(0, Math.min(scrollOffset + delta, max));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dy, getHeight());
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dx, getWidth());
        offsetChildrenHorizontal(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? consumed : -consumed);
        return consumed;
    }
}
