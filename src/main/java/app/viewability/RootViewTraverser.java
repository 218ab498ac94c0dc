/*
 * Walks the root views behind every visible ad view of an active ad session, handing each root to
 * the visitor together with the delegate traverser that descends into that root's children.
 * collectRootViews queries the session registry and skips sessions whose ad view is null or not
 * visible. It keeps each root only once, by identity, and orders the roots by ascending z so that
 * lower roots are visited first.
 */
package app.viewability;

import android.view.View;

import com.iab.omid.library.taltedex.adsession.AdSession;
import com.iab.omid.library.taltedex.internal.AdSessionRegistry;
import com.iab.omid.library.taltedex.utils.OmidJSONUtil;
import com.iab.omid.library.taltedex.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {
    /**
     * Passed to the visitor with each root, so descent below a root is done by this delegate and
     * not by this class.
     */
    private final ViewTraverser viewGroupTraverser;

    public RootViewTraverser(ViewTraverser delegate) {
        this.viewGroupTraverser = delegate;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // The view argument is unused; the result is a zero origin with the screen's size, never
        // taken from the view itself.
        JSONObject viewInfo = OmidJSONUtil.getViewState(0, 0, 0, 0);
        OmidJSONUtil.setScreenSize(viewInfo);
        return viewInfo;
    }

    @Override
    public void traverse(View parentView, JSONObject statsObj, Visitor visitor, boolean sortZ, boolean visInCover) {
        // parentView and sortZ play no part here; roots are visited in the order collectRootViews
        // builds, and each visit gets the same statsObj and visInCover.
        ArrayList<View> rootViews = collectRootViews();
        for (View rootView : rootViews) {
            visitor.visit(rootView, viewGroupTraverser, statsObj, visInCover);
        }
    }

    ArrayList<View> collectRootViews() {
        ArrayList<View> rootViews = new ArrayList();
        AdSessionRegistry lafController = AdSessionRegistry.getInstance();
        // Without a registry the list stays empty and traverse visits nothing.
        if (lafController != null) {
            Collection<AdSession> subscribers = lafController.getActiveAdSessions();
            // Keyed by identity, so a root shared by several ad views is added only once even if
            // its class overrides equals; the capacity is sized from the session count.
            IdentityHashMap identityHashMap = new IdentityHashMap((subscribers.size() * 2) + 3);

            for (AdSession subscriber : subscribers) {

                View subscriberView = subscriber.getAdView();
                if (subscriberView != null && ViewUtils.isViewVisible(subscriberView)) {

                    View subscriberRootView = subscriberView.getRootView();
                    if (subscriberRootView != null && !identityHashMap.containsKey(subscriberRootView)) {
                        identityHashMap.put(subscriberRootView, subscriberRootView);
                        float subscriberRootViewH = ViewUtils.getZ(subscriberRootView);

                        // insertion point keeps the list ordered by ascending value
                        int addIndex;
                        // Walk back past every earlier root whose z value is larger, so equal
                        // values keep first-seen order; values 1, 3, then 2 end as 1, 2, 3.
                        for (addIndex = rootViews.size(); addIndex > 0 && ViewUtils.getZ(rootViews.get(addIndex - 1)) > subscriberRootViewH; --addIndex) {
                        }

                        rootViews.add(addIndex, subscriberRootView);
                    }
                }
            }
        }
        return rootViews;
    }
}
