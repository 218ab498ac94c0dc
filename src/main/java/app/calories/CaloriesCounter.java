package app.calories;

/**
 * Keeps the bound summary up to date as options are checked and unchecked, and pushes the new
 * calorie total to the listener.
 */
public class CaloriesCounter {
    private CaloriesListener listener;
    private CaloriesSummary source;

    /**
     * The listener is kept even when source is null, but then the source is not replaced and no
     * initial total is sent.
     */
    public void bind(CaloriesSummary source, CaloriesListener listener) {
        this.listener = listener;
        if (source == null || listener == null) {
            return;
        }
        this.source = source;
        listener.onCaloriesValueChanged(source.getTotal());
    }

    /**
     * Nothing changes until a source is bound, or when the option id is null.
     */
    public void updateCalories(Long optionId, Integer calories, boolean isAdd) {
        if (source == null || optionId == null) {
            return;
        }

        source.setOptionCalories(isAdd, optionId, calories);

        if (listener != null) {
            listener.onCaloriesValueChanged(source.getTotal());
        }
    }
}
