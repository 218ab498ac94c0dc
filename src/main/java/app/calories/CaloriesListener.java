/*
 * Callback interface taking a new, possibly null, calories value.
 */
package app.calories;

public interface CaloriesListener {
    void onCaloriesValueChanged(Integer newCalories);
}
