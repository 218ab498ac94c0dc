/*
 * Review screen events: initialization and selection of a boxed rating.
 */
package review.view;

public interface ReviewScreenCallback {
    void onRatingSelected(Integer rating);

    void init();
}
