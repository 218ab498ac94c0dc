package rootviews;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.overlay.ViewRootData;

/**
 * Finds the root views of the windows shown in this process (the activity's own window, its dialogs,
 * popups), read from the framework's WindowManagerGlobal, in the order they were added: bottom first.
 */
public final class RootViewsFinder {

    private RootViewsFinder() {
    }

    /**
     * The shown root views with their window frames on screen. Roots whose view id is in
     * [ignoredViewIds] (may be null) are left out. Falls back to the activity's decor view when the
     * framework lists can't be read.
     */
    public static List<ViewRootData> getRootViews(Activity activity, int[] ignoredViewIds) {
        List<ViewRootData> roots = new ArrayList<>();
        List<View> views = Collections.emptyList();
        List<WindowManager.LayoutParams> params = Collections.emptyList();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            views = listField(globalClass, global, "mViews");
            params = listField(globalClass, global, "mParams");
        } catch (Exception e) {
            views = Collections.emptyList();
        }
        if (views.isEmpty() || views.size() != params.size()) {
            if (activity != null && activity.getWindow() != null) {
                View decor = activity.getWindow().getDecorView();
                roots.add(new ViewRootData(decor, frameOf(decor), activity.getWindow().getAttributes()));
            }
            return roots;
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view == null || !view.isShown() || isIgnored(view, ignoredViewIds)) continue;
            roots.add(new ViewRootData(view, frameOf(view), params.get(i)));
        }
        return roots;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> listField(Class<?> owner, Object instance, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(instance);
        return value instanceof List ? new ArrayList<>((List<T>) value) : Collections.<T>emptyList();
    }

    private static Rect frameOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    private static boolean isIgnored(View view, int[] ignoredViewIds) {
        if (ignoredViewIds == null) return false;
        for (int id : ignoredViewIds) {
            if (view.getId() == id) return true;
        }
        return false;
    }
}
