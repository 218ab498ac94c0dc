/*
 * Injects dependencies into DisplayAdsFragment; the nested Factory creates component instances.
 */
package app.displayads

import com.velrerex.display_ads.presentation.DisplayAdsFragment

interface DisplayAdsComponent {
  fun inject(fragment: DisplayAdsFragment)

  interface Factory {
    fun create(): DisplayAdsComponent
  }
}
