package app.disposable;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A view model that keeps its subclasses' RxJava 3 subscriptions in the container it is given
 * and clears them when it is cleared.
 */
public abstract class BaseDisposableComponent extends ViewModel {

    private final CompositeDisposable compositeDisposable;

    protected BaseDisposableComponent(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    protected final CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
