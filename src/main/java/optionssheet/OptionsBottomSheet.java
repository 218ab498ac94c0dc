/*
 * Shows a bottom sheet with a title and one tappable row per option, and reports the tapped row's
 * position to the host activity. show packs the title and options into the fragment's arguments,
 * which the framework restores when the fragment is recreated. onCreateView reads them back to
 * build the rows in code. The host activity must implement Listener, or the first tap fails with a
 * ClassCastException.
 */
package optionssheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.menugroups.view.OptionsSheetData;

import java.util.ArrayList;

/**
 * Bottom sheet listing a titled set of options (the menu's groups); a tapped option is reported by
 * its index to the activity, which implements {@link Listener}, and the sheet closes.
 */
public class OptionsBottomSheet extends BottomSheetDialogFragment {

    public interface Listener {
        void onMenuGroupSelected(int index);
    }

    /**
     * Tag the sheet is added under in the FragmentManager.
     */
    private static final String TAG = "OptionsBottomSheet";
    private static final String ARG_TITLE = "title";
    private static final String ARG_OPTIONS = "options";

    public static void show(FragmentManager fragmentManager, OptionsSheetData data) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, data.getTitle());
        arguments.putStringArrayList(ARG_OPTIONS, data.getOptions());
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        sheet.setArguments(arguments);
        sheet.show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // One spacing value pads the whole list and also sits above and below each option row.
        int padding = getResources().getDimensionPixelSize(R.dimen.app_generic_space);
        list.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(requireArguments().getString(ARG_TITLE));
        list.addView(title);
        // Arguments written by show always carry this list. A sheet given arguments without it
        // fails at options.size().
        ArrayList<String> options = requireArguments().getStringArrayList(ARG_OPTIONS);
        for (int i = 0; i < options.size(); i++) {
            // A final copy of i for the click lambda. For example, the third row reports index 2.
            final int index = i;
            TextView option = new TextView(requireContext());
            option.setText(options.get(i));
            option.setPadding(0, padding, 0, padding);
            option.setOnClickListener(v -> {
                ((Listener) requireActivity()).onMenuGroupSelected(index);
                // Dismisses after the listener returns, so the activity handles the choice while
                // the sheet is still attached.
                dismiss();
            });
            list.addView(option);
        }
        return list;
    }
}
