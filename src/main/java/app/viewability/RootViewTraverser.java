package app.viewability;

import android.view.View;

import io0.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import no0.e_2;
import no0.h_2;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {
    private final ViewTraverser viewGroupTraverser;

    public RootViewTraverser(ViewTraverser delegate) {
        this.viewGroupTraverser = delegate;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // The view argument is unused; the result comes from zeros and e_2.a(), never from the
        // view itself.
        JSONObject viewInfo = no0.c_2.c(0, 0, 0, 0);
        e_2 screenDimensions = e_2.a();
        no0.c_2.e(viewInfo, screenDimensions);
        return viewInfo;
    }

    @Override
    public void traverse(View parentView, JSONObject statsObj, Visitor visitor, boolean sortZ, boolean visInCover) {
        ArrayList<View> rootViews = collectRootViews();
        for (View rootView : rootViews) {
            // Roots go to the group traverser so their children get walked; parentView and sortZ
            // are not used here.
            visitor.visit(rootView, viewGroupTraverser, statsObj, visInCover);
        }
    }

    ArrayList<View> collectRootViews() {
        ArrayList<View> rootViews = new ArrayList();
        ko0.c_2 lafController = ko0.c_2.e();
        // With no controller the list stays empty and traverse visits nothing.
        if (lafController != null) {
            Collection<n_2> subscribers = lafController.a();
            IdentityHashMap identityHashMap = new IdentityHashMap((subscribers.size() * 2) + 3);

            for (n_2 subscriber : subscribers) {

                View subscriberView = subscriber.n();
                if (subscriberView != null && h_2.e(subscriberView)) {

                    View subscriberRootView = subscriberView.getRootView();
                    // Many subscribers can share one root view; it is added once, matched by
                    // identity, not equals.
                    if (subscriberRootView != null && !identityHashMap.containsKey(subscriberRootView)) {
                        identityHashMap.put(subscriberRootView, subscriberRootView);
                        float subscriberRootViewH = h_2.c(subscriberRootView);

                        // insertion point keeps the list ordered by ascending value
                        int addIndex;
                        // Walk back past every earlier root whose h_2.c value is larger, so equal
                        // values keep first-seen order; values 1, 3, then 2 end as 1, 2, 3.
                        for (addIndex = rootViews.size(); addIndex > 0 && h_2.c((View) rootViews.get(addIndex - 1)) > subscriberRootViewH; --addIndex) {
                        }

                        rootViews.add(addIndex, subscriberRootView);
                    }
                }
            }
        }
        return rootViews;
    }
}
