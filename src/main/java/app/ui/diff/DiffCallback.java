/*
 * Tells DiffUtil how two raw lists of ScreenshotAttachment relate, casting each element as it is
 * read; both sizes come straight from the lists.
 */
package app.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.data.ScreenshotAttachment;

public class DiffCallback extends DiffUtil.Callback {
    private final List oldList;

    private final List newList;

    public DiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match on getType() alone, so any old and new entries that share a type count as
        // the same item.
        return ((ScreenshotAttachment) this.oldList.get(oldItemPosition)).getType() == ((ScreenshotAttachment) this.newList.get(newItemPosition)).getType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Entries with the same type but unequal equals() are reported as changed.
        return ((ScreenshotAttachment) this.newList.get(newItemPosition)).equals(this.oldList.get(oldItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
