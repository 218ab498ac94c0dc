/*
 * Fetches the app's report categories from the "/application_categories" endpoint in the
 * background, with two gates: refreshCategories proceeds only once TimeUtils.hasXHoursPassed
 * accepts the stored last-fetch time, and the shared debouncer then collapses bursts of calls. The
 * last-fetch time and the category JSON live in FeatureRegistry rather than in this object, and
 * the response is handed to ReportCategoriesCallback.
 */
package app.bugreport;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.TimeUtils;

import app.api2.ApiRequest;

import app.logging.Logger;

import app.context.AppContextProvider;
import app.core.CacheBase;

import app.settings.FeatureRegistry;

public class ReportCategoriesManager extends CacheBase {

    /**
     * Created lazily by getInstance; every field that fetching uses is static, so the instance
     * only carries refreshCategories and resetFetchSchedule.
     */
    private static ReportCategoriesManager instance = null;

    private static final TaskDebouncer debouncer = new TaskDebouncer(3000L);
    private static final NetworkManager networkManager = new NetworkManager();

    private ReportCategoriesManager() { }

    public synchronized static ReportCategoriesManager getInstance() {
        if (instance == null) {
            instance = new ReportCategoriesManager();
        }
        return instance;
    }

    static void setLastFetchTime(long timestamp) {
        FeatureRegistry.getInstance().setCategoriesLastFetchTime(timestamp);
    }

    public static long getLastFetchTime() {
        return FeatureRegistry.getInstance().getCategoriesLastFetchTime();
    }

    static void setCachedCategories(String json) {
        FeatureRegistry.getInstance().setReportCategories(json);
    }

    private static void requestCategories() {
        Logger.log("IBG-BR", "Getting report categories for this application");

        ApiRequest request = new ApiRequest.Builder()
                .endpoint("/application_categories")
                .method("GET")
                .authorized(false)
                .build();

        networkManager.doRequest("CORE", 1, request, new ReportCategoriesCallback());
    }

    /**
     * Requires an app context; any exception from building or sending the request is logged and
     * swallowed, so the background task does not fail.
     */
    private static void fetchCategories() {
        if (AppContextProvider.getContext() != null) {
            try {
                requestCategories();
            } catch (Exception e) {
                Logger.logError("IBG-BR", "Error occurred while getting report categories", e);
            }
        } else {
            Logger.log("IBG-BR", "Context was null while getting report categories");
        }
    }

    // Debounced wrapper around fetchCategories
    private static void fetchCategoriesDebounced() {
        debouncer.debounce(ReportCategoriesManager::fetchCategories);
    }

    @Override
    public void refreshCategories() {
        if ((TimeUtils.hasXHoursPassed(getLastFetchTime(), 86400000L))) {
            runInBackground("CORE", ReportCategoriesManager::fetchCategoriesDebounced);
        }
    }

    /**
     * Zeroing the stored time and clearing the debouncer's last run keeps an earlier fetch from
     * holding back the next refreshCategories call at either gate.
     */
    public void resetFetchSchedule() {
        setLastFetchTime(0);
        debouncer.resetLastRun();
    }
}
