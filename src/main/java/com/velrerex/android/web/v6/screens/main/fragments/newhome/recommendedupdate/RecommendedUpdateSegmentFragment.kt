/*
 * Shows a home banner that, when tapped, tracks the tap and opens the stored URL with an
 * ACTION_VIEW intent. The two constructor values are stored in the arguments and read back through
 * getters. onViewCreated injects the tracker, hides the banner and wires the click. After that,
 * the visibility the parent passes to parentChanged decides whether the banner shows.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.recommendedupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.databinding.FragmentHomeRecommendedUpdateBinding
import app.ui.helpers.fragmentLazy
import homebanner.HomeBannerTracker
import injection.FragmentInjector
import javax.inject.Inject
import app.observer2.ParentListener

class RecommendedUpdateSegmentFragment(
  isRecommendedUpdate: Boolean = false,
  googlePlayURL: String? = ""
) : Fragment(R.layout.fragment_home_recommended_update), ParentListener {

  init {
    // Kept in the arguments, which a fragment made again by the system (rotation, process
    // restore) gets back in place of the defaults.
    arguments = bundleOf(KEY_RECOMMENDED_UPDATE to isRecommendedUpdate, KEY_GOOGLE_PLAY_URL to googlePlayURL)
  }

  /**
   * Reads the flag from the arguments on every access, and requireArguments throws if they are
   * missing.
   */
  private val isRecommendedUpdate: Boolean get() = requireArguments().getBoolean(KEY_RECOMMENDED_UPDATE)

  private val googlePlayURL: String? get() = requireArguments().getString(KEY_GOOGLE_PLAY_URL)

  @Inject
  lateinit var recommendedUpdateTracking: HomeBannerTracker

  private val binding by fragmentLazy(this) {
    FragmentHomeRecommendedUpdateBinding.bind(requireView())
  }

  private fun openGooglePlayListener() {
    // With a null URL no listener is set, so a tap does nothing and is not tracked.
    googlePlayURL?.let { url ->
      binding.root.setOnClickListener {
        recommendedUpdateTracking.trackUpdateNowClicked()

        startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injecting before openGooglePlayListener means the tracker is set before any tap can use it.
    FragmentInjector.inject(this)

    setFragmentVisibility(false)

    openGooglePlayListener()
  }

  override fun parentChanged(visible: Boolean) {
    // A parent change that arrives while the fragment is not added is ignored.
    if (!isAdded) {
      return
    }

    // hide non supported updates
    val show = visible && isRecommendedUpdate

    setFragmentVisibility(show)

    if (show) {
      recommendedUpdateTracking.trackBannerLoaded()
    }
  }

  private companion object {
    const val KEY_RECOMMENDED_UPDATE = "is_recommended_update"
    const val KEY_GOOGLE_PLAY_URL = "google_play_url"
  }
}
