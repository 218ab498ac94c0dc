/*
 * Visits the direct children of a view group one level at a time, passing itself as the traverser
 * so that a visitor can recurse into each child; leaf views produce no visits. Children are
 * visited in index order, or grouped and ordered by ascending z when sortZ is set. getViewInfo
 * reports a view's screen position and size, or an all-zero state for null.
 */
package app.viewability;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import com.iab.omid.library.taltedex.utils.OmidJSONUtil;

import org.json.JSONObject;

public class ViewGroupTraverser implements ViewTraverser {

    /**
     * Scratch array reused by every getViewInfo call to receive screen coordinates without a new
     * allocation per view; index 0 holds x and index 1 holds y.
     */
    private final int[] location = new int[2];

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            return OmidJSONUtil.getViewState(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return OmidJSONUtil.getViewState(x, y, width, height);
    }

    private void traverseChildren(ViewGroup vg, JSONObject statsObj, Visitor visitor, boolean visInCover) {
        int numChildren = vg.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            visitor.visit(vg.getChildAt(i), this, statsObj, visInCover);
        }
    }

    /**
     * Traverse children in z-order by building a map of the children by z-index and sorting the keys.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void traverseByElevation(ViewGroup vg, JSONObject statsObj, Visitor visitor, boolean visInCover) {
        HashMap<Float, ArrayList<View>> zIndexMap = new HashMap<>();
        for (int i = 0, numChildren = vg.getChildCount(); i < numChildren; i++) {
            View child = vg.getChildAt(i);
            // Children with equal z share one list and keep their index order; for example, z
            // values 2, 0, 2 give keys 0 and 2, so the second child is visited first, then the
            // first and third.
            ArrayList<View> children = zIndexMap.get(child.getZ());
            if (children == null) {
                children = new ArrayList<>();
                zIndexMap.put(child.getZ(), children);
            }
            children.add(child);
        }
        ArrayList<Float> keys = new ArrayList<>(zIndexMap.keySet());
        // Float keys sort by numeric value, so lower z is visited before higher z.
        Collections.sort(keys);
        Iterator<Float> iterator = keys.iterator();
        while (iterator.hasNext()) {
            ArrayList<View> children = zIndexMap.get(iterator.next());
            for (View child : children) {
                visitor.visit(child, this, statsObj, visInCover);
            }
        }
    }

    @Override
    public void traverse(View view, JSONObject statsObj, Visitor visitor, boolean sortZ, boolean visInCover) {
        if (!(view instanceof ViewGroup)) {
            // leaf views have no children to traverse
            return;
        }
        ViewGroup vg = (ViewGroup) view;
        if (sortZ) {
            traverseByElevation(vg, statsObj, visitor, visInCover);
        } else {
            traverseChildren(vg, statsObj, visitor, visInCover);
        }

    }

}
