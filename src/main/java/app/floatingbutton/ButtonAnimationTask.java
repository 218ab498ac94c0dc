/*
 * Animation task that binds its promotion to the host; show first moves the button's top edge to
 * the screen height, placing it just below the visible screen, before binding.
 */
package app.floatingbutton;

import android.view.View;

import app.state.FeatureFlags;

import display.ScreenMetrics;

import promos.PromoModel;

class ButtonAnimationTask extends AnimationTask {

    final FloatingButtonHost host;
    final PromoModel promo;

    ButtonAnimationTask(FloatingButtonHost host, PromoModel promo) {
        super(host);
        this.host = host;
        this.promo = promo;
    }

    @Override
    public void dismiss() {
        host.bindPromo(promo);
    }

    @Override
    void show() {
        View button = host.buttonRef != null ? host.buttonRef.get() : null;

        // Without a button or a current activity, the button is not moved but the promotion is
        // still bound.
        if (button != null && FeatureFlags.getCurrentActivity() != null) {
            button.setY(ScreenMetrics.getScreenHeight(FeatureFlags.getCurrentActivity()));
        }

        host.bindPromo(promo);

    }
}
