/*
 * Carries an API failure as a Throwable with a numeric code, a display message, a title, details
 * and an optional list of single-entry error maps. The constructors differ only in which of the
 * four text values they fill, each through setValues. getMessage is overridden so the stored
 * message is returned rather than Throwable's own, which stays unset because no super constructor
 * receives it.
 */
package app.network.api;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.velrerex.android.web.v6.application.VelreRexApp;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiException2 extends Throwable {

    int code = 0;
    String message = null;
    String title = null;
    String details = null;
    List<Map<String, String>> errorList;

    public ApiException2() {

    }

    /**
     * Reads a string resource under an English configuration. The current configuration is copied
     * so the app's own resources are left untouched, the locale is replaced, and a derived context
     * resolves the id. API 24 and later set a locale list; older versions set a single locale.
     */
    @TargetApi(17)
    private String localizeString(Context context, int resourceId) {
        try {
            Resources resources = context.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            Locale english = new Locale("en");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocales(new LocaleList(english));
            }
            else {
                config.setLocale(english);
            }
            context = context.createConfigurationContext(config);
            return context.getString(resourceId);
        }
        catch (Exception e) {
            // Any failure, for example an unknown resource id, yields an empty string instead of
            // an exception.
            return "";
        }
    }

    private void setValues(int code, String message, String title, String details) {
        this.code = code;
        this.message = message;
        this.title = title;
        this.details = details;
    }

    public ApiException2(int code, String message) {
        setValues(code, message, null, null);
    }

    /**
     * Both strings come from the same resource id: the message in the app's current locale and the
     * title in English.
     */
    public ApiException2(int code, int id) {
        setValues(code, VelreRexApp.getInstance().getString(id), localizeString(VelreRexApp.getInstance(), id), null);
    }

    public ApiException2(int code, String message, String title) {
        setValues(code, message, title, null);
    }

    public ApiException2(int code, String message, String title, String details) {
        setValues(code, message, title, details);

    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<Map<String, String>> getErrorList() {
        return errorList;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setErrorList(List<Map<String, String>> errorList) {
        this.errorList = errorList;
    }
}
