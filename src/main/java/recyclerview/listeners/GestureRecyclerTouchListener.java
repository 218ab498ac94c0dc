/*
 * The GestureDetector decides what counts as a click. Its listener returns true only from
 * onSingleTapUp, so onInterceptTouchEvent claims only the event that ends a single tap over a
 * child. It then reports that child and its adapter position. Every other event goes on to the
 * RecyclerView as usual.
 */
package recyclerview.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A touch listener for RecyclerView that intercepts clicks on its
 * children and passes them to an OnItemClickListener interface.
 */
public class GestureRecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    GestureDetector gestureDetector;

    public GestureRecyclerTouchListener(Context context,
            final OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes the detector's onTouchEvent return true for the up event of
                // a single tap, and that is the signal checked below.
                return true;
            }

            @Override public void onLongPress(MotionEvent motionEvent) {

            }

        });
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // The checks stop early, so the detector sees only events that land on a child while a
        // listener is set.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) when the child has no
            // adapter position, so the listener can get -1.
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }

        return false;
    }

    @Override public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
