/*
 * Builds a bottom sheet of plain text lines about one vendor. show copies the caller's screen
 * extras into the fragment arguments and adds the source and section names. onCreateView reads the
 * delivery JSON back from those arguments, builds an about group and a delivery group of lines,
 * and stacks them in a vertical LinearLayout. The delivery group comes first only when the
 * requested section is DELIVERY. If the delivery cannot be read, the sheet dismisses itself and
 * returns an empty layout.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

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
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Restaurant;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a vendor's information, read from the delivery (KEY_DELIVERY, as JSON) in the
 * screen extras it is given: the section it opens on comes first.
 */
public class VendorInfoSheet extends BottomSheetDialogFragment {

    /** The screen the sheet is opened from. */
    public enum Source {
        MENU
    }

    /**
     * Fragment tag under which show adds the sheet to the fragment manager.
     */
    private static final String TAG = "VendorInfoSheet";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_SECTION = "section";

    public static void show(FragmentManager fragmentManager, Source source, Bundle screenExtras, InfoSheetConfig.Section section) {
        // Copying screenExtras carries KEY_DELIVERY into the sheet's own arguments, which the
        // fragment keeps when it is recreated; the two keys below go onto the copy, so the
        // caller's bundle is left unchanged.
        Bundle arguments = new Bundle(screenExtras);
        arguments.putString(ARG_SOURCE, source.name());
        // The section is stored by enum name, and onCreateView compares against that same name
        // string.
        arguments.putString(ARG_SECTION, section.name());
        VendorInfoSheet sheet = new VendorInfoSheet();
        sheet.setArguments(arguments);
        sheet.show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout lines = new LinearLayout(requireContext());
        lines.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.app_generic_space);
        lines.setPadding(padding, padding, padding, padding);
        Delivery delivery;
        try {
            // Any exception thrown while reading or parsing the delivery is caught below.
            delivery = (Delivery) JsonInvoker.fromJson(requireArguments().getString("KEY_DELIVERY"), Delivery.class);
        } catch (Exception e) {
            // Without a readable delivery there is nothing to show.
            dismiss();
            // onCreateView must still return a view, so the empty, padded layout is returned after
            // dismiss is requested.
            return lines;
        }
        List<String> about = aboutLines(delivery);
        List<String> deliveryLines = deliveryLines(delivery);
        // A missing section gives a null string, so equals is false; any section other than
        // DELIVERY therefore keeps the about lines first. With DELIVERY the order is minimum
        // order, fee and time, then name, subtitle and rating.
        boolean deliveryFirst = InfoSheetConfig.Section.DELIVERY.name().equals(requireArguments().getString(ARG_SECTION));
        for (String line : deliveryFirst ? deliveryLines : about) {
            addLine(lines, line);
        }
        for (String line : deliveryFirst ? about : deliveryLines) {
            addLine(lines, line);
        }
        return lines;
    }

    private List<String> aboutLines(Delivery delivery) {
        List<String> lines = new ArrayList<>();
        // The restaurant name is always the first about line; no null check is made on the branch
        // or the restaurant.
        Restaurant restaurant = delivery.getBranch().getRestaurant();
        lines.add(restaurant.getName());
        DeliveryViewData data = new DeliveryViewData(requireContext(), delivery);
        // The subtitle text is added only when it is not empty.
        if (!data.subtitle.second.isEmpty()) {
            lines.add(data.subtitle.second);
        }
        // The rating, minimum order and fee are each added only when non-null, and are formatted
        // with String.valueOf; a rating of 4.5 reaches the string resource as "4.5".
        if (restaurant.getRateAverage() != null) {
            lines.add(getString(R.string.vendor_info_rating, String.valueOf(restaurant.getRateAverage())));
        }
        return lines;
    }

    private List<String> deliveryLines(Delivery delivery) {
        List<String> lines = new ArrayList<>();
        if (delivery.getMinimumOrder() != null) {
            lines.add(getString(R.string.vendor_info_minimum_order, String.valueOf(delivery.getMinimumOrder())));
        }
        if (delivery.getDeliveryFee() != null) {
            lines.add(getString(R.string.vendor_info_delivery_fee, String.valueOf(delivery.getDeliveryFee())));
        }
        if (delivery.getDeliveryEstimationTimeFormatted() != null) {
            // Value and unit are joined with a single space; a value of 30 and a unit of "min"
            // give "30 min".
            lines.add(getString(R.string.vendor_info_delivery_time, delivery.getDeliveryEstimationTimeFormatted().getValue()
                    + " " + delivery.getDeliveryEstimationTimeFormatted().getUnit()));
        }
        return lines;
    }

    private void addLine(LinearLayout lines, String text) {
        // Each line is an unstyled TextView appended in call order.
        TextView line = new TextView(requireContext());
        line.setText(text);
        lines.addView(line);
    }
}
