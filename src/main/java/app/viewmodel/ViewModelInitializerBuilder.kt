/*
 * Collects ViewModel initializers in call order and packages them into a ViewModelFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelInitializerBuilder {
  private val initializers = mutableListOf<ViewModelInitializer<out ViewModel>>()

  fun <T : ViewModel> addInitializer(
    clazz: KClass<T>,
    initializer: (extras: CreationExtras) -> T,
  ) {
    // Duplicates are kept, and because the factory uses the last match, a later call for the same
    // class wins.
    initializers.add(
      ViewModelInitializer(
        clazz.java,
        initializer,
      ),
    )
  }

  @Suppress("SpreadOperator")
  fun build(): ViewModelProvider.Factory {
    return ViewModelFactory(
      *initializers.toTypedArray(),
    )
  }
}
