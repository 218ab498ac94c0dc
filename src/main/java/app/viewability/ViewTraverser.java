/*
 * Lets traversers report view geometry as JSON and walk views, handing each visited view and the
 * traverser to a visitor.
 */
package app.viewability;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    interface Visitor {
        void visit(View view, ViewTraverser traverser, JSONObject statsObj, boolean visInCover);
    }

    JSONObject getViewInfo(View view);

    void traverse(View parentView, JSONObject statsObj, Visitor visitor, boolean sortZ, boolean visInCover);

}
