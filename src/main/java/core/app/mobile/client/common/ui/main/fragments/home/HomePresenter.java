package core.app.mobile.client.common.ui.main.fragments.home;

import com.velrerex.android.web.v6.io.model.SpecificAddress;

/**
 * The legacy home's presenter as its fragment calls it.
 */
public interface HomePresenter {

    void init();

    void refresh();

    void setAddress(SpecificAddress address);

    void openAddressPicker(String source, SpecificAddress address);
}
