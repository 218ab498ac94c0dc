package promotions;

import android.app.Activity;

import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;

/**
 * The promotions presenter as the promotions screen calls it.
 */
public interface PromotionsContract {

    void attach(Activity activity, PromotionsView view, BaseFragment fragment);

    void disableSad();

    void loadPromotions();

    void onChooseLocationClicked();

    void onPromotionClicked(int position);

    void clear();
}
