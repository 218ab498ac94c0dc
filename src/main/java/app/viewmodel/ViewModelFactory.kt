package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
  private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

  /** Android's own requests carry none of this package's extras, so they get the empty set. */
  override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

  @Suppress("UncheckedCast")
  fun <T : ViewModel> create(
    modelClass: Class<T>,
    extras: CreationExtras,
  ): T {
    var compatibleViewModel: T? = null
    // When several initializers match, the last one is used.
    for (initializer in initializers) {
      // Only an exact class match counts. An initializer for a superclass or subclass is skipped.
      if (initializer.clazz == modelClass) {
        compatibleViewModel = initializer.initializer.invoke(
          extras,
        ) as? T
      }
    }
    // Throws IllegalArgumentException when no initializer matched modelClass.
    requireNotNull(compatibleViewModel) { "No initializer set for given class ${modelClass.name}" }
    return compatibleViewModel
  }
}
