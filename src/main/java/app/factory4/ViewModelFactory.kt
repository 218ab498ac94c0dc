/*
 * Returns view models from injected providers keyed by class, for use by ViewModelProvider.
 */
package app.factory4

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory
/**
 * Creates a [ViewModelFactory].
 *
 * The factory "creates" (i.e., returns) view models using the providers passed in here.
 */
(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match wins. Otherwise the first key that is a subtype of the requested
        // class is used, in map iteration order, so when several keys are subtypes the choice
        // depends on that order.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for (entry in creators.entries) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return creator.get() as T
    }
}
