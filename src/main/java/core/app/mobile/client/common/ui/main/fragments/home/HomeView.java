/*
 * Lists what a HomePresenter can do to the legacy home: empty and progress states, delivery text
 * and address handling, starting intents, fragment arguments and placing views with a
 * ConstraintSet.
 */
package core.app.mobile.client.common.ui.main.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.velrerex.android.web.v6.io.model.SpecificAddress;

import java.util.List;

/**
 * The legacy home as its HomePresenter drives it.
 */
public interface HomeView {

    void onEmpty();

    void setDeliveryText(String text);

    void refreshAddress();

    void setProgressVisible(boolean visible);

    void openIntent(Intent intent);

    void selectDefaultAddress();

    void showQuickMarket();

    void setFragmentArguments(Bundle arguments);

    Bundle getFragmentArguments();

    /**
     * Supplies a ConstraintSet of the kind layoutViews takes back together with the movable views.
     */
    ConstraintSet createConstraintSet();

    void layoutViews(ConstraintSet constraintSet, List<View> movableViews);

    void setLayoutVisible(boolean visible);

    void onAddressSaved(SpecificAddress address);
}
