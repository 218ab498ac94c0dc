package app.contact;

import android.app.Activity;

import app.contactus.AppContext;
import app.contactus.ContactUsUrlProvider;
import app.constants.ResultCodes;
import preferences.AppPreference;

public class ContactUrlProvider implements ContactUsUrlProvider {
    private AppContext appContext;

    public ContactUrlProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public String getContactUrl() {
        // appContext must be an Activity or both casts throw. A selected country id equal to
        // RESULT_OK_CODE picks "sa", any other "bh". Only "ar" keeps Arabic, so the path ends e.g.
        // "sa-en/contact".
        return String.format("%s%s-%s/contact",
                "https://app-host.example/",
                AppPreference.getInstance((Activity) appContext).getConfig().getSelectedCountry().getId().equals(ResultCodes.RESULT_OK_CODE) ? "sa" : "bh",
                AppPreference.getInstance((Activity) appContext).getLanguage().get().equals("ar") ? "ar" : "en");
    }
}
