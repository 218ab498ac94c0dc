package com.velrerex.android.web.v6.screens.preorder.screen

import androidx.fragment.app.Fragment
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity

open class BaseMenuAndCheckoutFragment : Fragment() {
    /**
     * Also null when detached: a null activity makes the comparison with false fail, not throw.
     */
    protected val menuAndCheckoutActivity: MenuAndCheckoutActivity?
        /**
         * The hosting activity if it is a MenuAndCheckoutActivity that is not finishing, otherwise null.
         */
        get() = if (activity?.isFinishing == false
            && activity is MenuAndCheckoutActivity
        ) {
            activity as MenuAndCheckoutActivity
        } else null
}
