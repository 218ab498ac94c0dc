// Stand-in for the Shield device-intelligence SDK core (com.calveria.android): ShieldCallback.
package com.calveria.android;

public interface ShieldCallback<T> {
    void onSuccess(T result);

    void onFailure(ShieldException exception);
}
