/*
 * Location-missing panel that shows a title, explanation, image and two buttons, and routes button
 * taps to system settings screens or a permission request. Every setter returns the component so
 * calls can be chained, and several setters write the same explanation view, so the last call
 * wins. setupButtons picks labels and click handlers from the permission actually held and two
 * caller flags; show makes the panel visible and decides how taps on it behave.
 */
package com.velrerex.android.web.v6.ui.components;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velrerex.hs_core_ui.views.RoundedButton;

import f60.PermissionHandler;

import app.ui.util.ImageLoader;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.utils.DensityUtils;

import core.app.mobile.client.common.ui.main.fragments.location.view.LocationMissingView;

public class LocationMissingComponent extends BaseComponent {

    /**
     * Optional; when null, a tap that would request permission does nothing.
     */
    private PermissionHandler permissionHandler;

    @BindView(com.velrerex.android.web.R.id.location_missing_title)
    TextView title;
    @BindView(com.velrerex.android.web.R.id.explanation)
    TextView explanation;
    @BindView(com.velrerex.android.web.R.id.give_permission_button)
    RoundedButton givePermissionButton;
    @BindView(com.velrerex.android.web.R.id.enable_my_location)
    RoundedButton enableLocation;
    @BindView(com.velrerex.android.web.R.id.missing_location_image)
    ImageView missingLocationImage;

    public LocationMissingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The package: URI opens this app's own details page in system settings, where a permission
     * denied earlier can be granted by hand.
     */
    private static void openAppSettings(Activity activity, View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Checks the location switch before the permission: with location off the user is sent to
     * location settings even if permission is also missing; with both in place the tap does
     * nothing.
     */
    private void handleLocationRequest(Activity activity, View v) {
        if (!PermissionHandler.isLocationEnabled(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (!PermissionHandler.hasLocationPermission(activity)) {
            if(permissionHandler != null) {
                permissionHandler.requestPermission();
            }
        }
    }

    public LocationMissingComponent setPermissionButton(final String title,
            final View.OnClickListener listener) {
        givePermissionButton.setPrimaryLabelValue(title);
        givePermissionButton.setOnClickListener(listener);
        return this;
    }

    /**
     * The label follows the permission actually held, not the flags. Listener choice:
     * canAskPermission true with permissionDenied true opens app settings, and with
     * permissionDenied false runs the location check; canAskPermission false hides the enable
     * button and leaves the permission button's earlier listener untouched.
     */
    public LocationMissingComponent setupButtons(Activity activity, boolean canAskPermission,
            boolean permissionDenied, View.OnClickListener clickListener) {
        enableLocation.setVisibility(canAskPermission ? View.VISIBLE : View.GONE);

        if (PermissionHandler.hasLocationPermission(activity)) {
            givePermissionButton.setPrimaryLabelValue(getContext().getString(R.string.turn_on_location));
        } else {
            givePermissionButton.setPrimaryLabelValue(getContext().getString(R.string.allow_location_access));
        }

        enableLocation.setPrimaryLabelValue(getContext().getString(R.string.turn_on_location));
        enableLocation.setOnClickListener(clickListener);

        if (permissionDenied && canAskPermission) {
            givePermissionButton
                    .setOnClickListener(v -> openAppSettings(activity, v));
        } else if(!permissionDenied && canAskPermission) {
            givePermissionButton
                    .setOnClickListener(v -> handleLocationRequest(activity, v));
        }

        return this;
    }

    private void initView(Context context) {
        inflateLayout(context, R.layout.component_location_missing);
    }

    public LocationMissingComponent setExplanation(final String message) {
        explanation.setText(message);
        return this;
    }

    /**
     * Replaces any image set through setIcon; whichever of the two runs last decides the picture.
     */
    public LocationMissingComponent loadImage(Object imagePath) {
        ImageLoader.getInstance().requestFor(getContext(), imagePath).into(missingLocationImage);
        return this;
    }

    public LocationMissingComponent setPermissionHandler(PermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
        return this;
    }

    /** Explains why there is no location: no address chosen, no permission, or location off. */
    public LocationMissingComponent setReason(LocationMissingView.LocationMissingReason reason) {
        // A null reason throws NullPointerException here; any reason other than the two named ones
        // falls to the no-address text.
        switch (reason) {
            case PERMISSION_DENIED:
                explanation.setText(com.velrerex.android.web.R.string.location_missing_permission_denied);
                break;
            case LOCATION_DISABLED:
                explanation.setText(com.velrerex.android.web.R.string.location_missing_location_disabled);
                break;
            default:
                explanation.setText(com.velrerex.android.web.R.string.location_missing_no_address);
                break;
        }
        return this;
    }

    public LocationMissingComponent setIcon(int icon) {
        missingLocationImage.setImageResource(icon);
        return this;
    }

    /** An empty title hides the title line. */
    public LocationMissingComponent setTitle(String text) {
        title.setText(text);
        // A null text also hides it.
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Writes the same view as setExplanation and setReason, replacing their text and adding a tap
     * handler to it.
     */
    public LocationMissingComponent setSubtitle(String text, View.OnClickListener clickListener) {
        explanation.setText(text);
        explanation.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Shows the message on a live activity. A clickable one hands taps to the listener; a
     * dismissable one also goes away when tapped.
     */
    public void show(Activity activity, boolean clickable, boolean dismissable, View.OnClickListener clickListener) {
        // A finishing activity leaves the panel's visibility and click handling unchanged.
        if (DensityUtils.getInstance().isActivityFinished(activity)) {
            return;
        }
        setClickable(clickable);
        // Non-clickable clears the handler so one left by an earlier show call cannot fire; a null
        // clickListener with dismissable still hides the panel on tap.
        setOnClickListener(!clickable ? null : v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            if (dismissable) {
                setVisibility(View.GONE);
            }
        });
        setVisibility(View.VISIBLE);
    }
}
