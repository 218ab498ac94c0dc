package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import java.time.Duration

/**
 * Refreshes the joker offer on the fragment's view model whenever a duration is received.
 */
internal class MenuFragmentDurationCallback(
    private val menuFragment: MenuFragment
) : (Duration) -> Unit {

    override fun invoke(duration: Duration) {
        onDurationChanged(duration)
    }

    /**
     * The duration value itself is unused; every emission just triggers a joker offer refresh.
     */
    fun onDurationChanged(duration: Duration) {
        menuFragment.viewModel.observeJokerState()
    }
}
