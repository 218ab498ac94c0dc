/*
 * A LinearLayout that acts as a radio group for CheckableItem children. When a direct child is
 * added, the hierarchy pass-through gives it an id if it has none, registers the group's listener
 * on it and caches it by id. When that listener hears a child become checked, it unchecks the
 * previously checked child and records the new id. The ignoreChange flag silences the listener
 * while the group changes states itself, so the uncheck it triggers does not clear the new id. A
 * hierarchy listener set by callers is kept as a delegate and still notified.
 */
package app.checkable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * Keeps at most one checked CheckableItem among its direct children by unchecking the previous
 * checkedId whenever another item reports being checked.
 */
public class CheckableRadioGroup extends LinearLayout {

    /**
     * Id of the checked child, or -1 when none is checked.
     */
    private int checkedId = -1;

    private CheckableItem.OnItemCheckedListener checkedChangeListener;

    /**
     * True while the group itself changes a child's state, so CheckedChangeListener ignores the
     * callbacks this triggers.
     */
    private boolean ignoreChange = false;

    private CheckableRadioGroup.HierarchyPassThrough hierarchyPassThrough;

    /**
     * Cache of children by id, filled when a child is added and lazily by setViewChecked, and
     * cleared of an entry when a child is removed.
     */
    private HashMap<Integer, View> childrenById = new HashMap();

    public CheckableRadioGroup(Context context) {
        super(context);
        this.initListeners();
    }

    public CheckableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initListeners();
    }

    /**
     * Looks the child up in the cache first, then falls back to findViewById and caches a hit. An
     * id that does not resolve to a CheckableItem is ignored without error.
     */
    private void setViewChecked(int id, boolean checked) {
        View view = this.childrenById.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.childrenById.put(id, view);
            }
        }

        if (view != null && view instanceof CheckableItem) {
            ((CheckableItem) view).setChecked(checked);
        }

    }

    private void initListeners() {
        this.checkedChangeListener = new CheckableRadioGroup.CheckedChangeListener();
        // Registered through super because the override below only stores a delegate. It runs in
        // both constructors, so the pass-through is in place before inflation adds any child.
        super.setOnHierarchyChangeListener(this.hierarchyPassThrough = new CheckableRadioGroup.HierarchyPassThrough());
    }

    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // A child that arrives already checked takes over: the old checked child is unchecked with
        // ignoreChange set, and the new child's id is stored before the child is actually
        // attached.
        if (child instanceof CheckableItem && ((CheckableItem) child).isChecked()) {
            this.ignoreChange = true;
            if (this.checkedId != -1) {
                this.setViewChecked(this.checkedId, false);
            }

            this.ignoreChange = false;
            this.setCheckedIdInternal(child.getId(), true);
        }

        super.addView(child, index, params);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Re-applies the stored checked id once inflation is done
        if (this.checkedId != -1) {
            // Keeps CheckedChangeListener from reacting to this re-check.
            this.ignoreChange = true;
            this.setViewChecked(this.checkedId, true);
            this.ignoreChange = false;
            this.setCheckedIdInternal(this.checkedId, true);
        }
    }

    /**
     * The only place where checkedId is written.
     */
    private void setCheckedIdInternal(final int checkedId, final boolean fromUser) {
        this.checkedId = checkedId;
    }

    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        // Only RadioGroupLayoutParams pass this check.
        return p instanceof RadioGroupLayoutParams;
    }

    public RadioGroupLayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get RadioGroupLayoutParams, whose missing size attributes
        // default to WRAP_CONTENT.
        return new RadioGroupLayoutParams(this.getContext(), attrs);
    }

    public void setOnHierarchyChangeListener(android.view.ViewGroup.OnHierarchyChangeListener listener) {
        // A caller's listener becomes the delegate instead of replacing the pass-through, so
        // children are still wired up. Passing null only removes the delegate.
        this.hierarchyPassThrough.delegate = listener;
    }

    private class CheckedChangeListener implements CheckableItem.OnItemCheckedListener {
        private CheckedChangeListener() {
        }

        /**
         * Example: with checkedId 5, checking item 7 unchecks item 5 under ignoreChange, so its
         * own callback is skipped, and then stores 7. Unchecking item 7 while it is current resets
         * checkedId to -1, while unchecking any other item leaves checkedId unchanged.
         */
        public void onItemChecked(View item, boolean checked) {
            if (!CheckableRadioGroup.this.ignoreChange) {
                CheckableRadioGroup.this.ignoreChange = true;
                if (checked && CheckableRadioGroup.this.checkedId != -1) {
                    CheckableRadioGroup.this.setViewChecked(CheckableRadioGroup.this.checkedId, false);
                }

                CheckableRadioGroup.this.ignoreChange = false;
                int id = item.getId();
                if (checked) {
                    CheckableRadioGroup.this.setCheckedIdInternal(id, true);
                } else if (CheckableRadioGroup.this.checkedId == id) {
                    CheckableRadioGroup.this.setCheckedIdInternal(-1, true);
                }
            }
        }
    }

    private class HierarchyPassThrough implements android.view.ViewGroup.OnHierarchyChangeListener {

        private android.view.ViewGroup.OnHierarchyChangeListener delegate;

        private HierarchyPassThrough() {
        }

        public void onChildViewAdded(View parent, View child) {
            // Only direct CheckableItem children are wired. A missing id (View.NO_ID, -1) is
            // replaced by a generated one so the child can be tracked by id.
            if (parent == CheckableRadioGroup.this && child instanceof CheckableItem) {
                int id = child.getId();
                if (id == -1) {
                    id = View.generateViewId();
                    child.setId(id);
                }

                ((CheckableItem) child).addOnCheckedChangeListener(CheckableRadioGroup.this.checkedChangeListener);
                CheckableRadioGroup.this.childrenById.put(id, child);
            }

            if (this.delegate != null) {
                this.delegate.onChildViewAdded(parent, child);
            }

        }

        public void onChildViewRemoved(View parent, View child) {
            if (parent == CheckableRadioGroup.this && child instanceof CheckableItem) {
                ((CheckableItem) child).removeOnCheckedChangeListener(CheckableRadioGroup.this.checkedChangeListener);
            }

            // Runs for every removed child, not only CheckableItems, and before the delegate is
            // told.
            CheckableRadioGroup.this.childrenById.remove(child.getId());
            if (this.delegate != null) {
                this.delegate.onChildViewRemoved(parent, child);
            }

        }
    }

    public static class RadioGroupLayoutParams extends LinearLayout.LayoutParams {
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height falls back to WRAP_CONTENT instead of
            // failing.
            if (a.hasValue(widthAttr)) {
                this.width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                this.width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                this.height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                this.height = WRAP_CONTENT;
            }

        }

        public RadioGroupLayoutParams(Context ctx, AttributeSet attrs) {
            super(ctx, attrs);
        }
    }
}
