/*
 * A Checkable view that also reports changes of its checked state to listeners added and removed
 * through it.
 */
package app.checkable;

import android.view.View;
import android.widget.Checkable;

public interface CheckableItem extends Checkable {

    interface OnItemCheckedListener {

        /**
         * Receives the view whose state changed and its new state.
         */
        void onItemChecked(View view, boolean isChecked);
    }

    void addOnCheckedChangeListener(OnItemCheckedListener onItemCheckedListener);

    void removeOnCheckedChangeListener(OnItemCheckedListener onItemCheckedListener);
}
