/*
 * Receives a Braze value callback, casts its result to BrazeUser and hands it to
 * HomeFragment.onBrazeHomeUser. The fragment and list captured at construction go along with it.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment;

import java.util.List;

public final class HomeUserCallback implements IValueCallback {
    public final HomeFragment homeFragment;

    public final List users;

    public HomeUserCallback(HomeFragment homeFragment, List users) {
        this.homeFragment = homeFragment;
        this.users = users;
    }

    @Override
    public final void onSuccess(final Object obj) {
        // A result that is not a BrazeUser throws ClassCastException here.
        final BrazeUser it = (BrazeUser) obj;
        HomeFragment.onBrazeHomeUser(this.homeFragment, this.users, it);
    }
}
