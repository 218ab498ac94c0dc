/*
 * Empty marker type that BasePresenter implements and ToolbarActivity uses as a type bound.
 */
package app.mvp;

public interface Presenter {
}
