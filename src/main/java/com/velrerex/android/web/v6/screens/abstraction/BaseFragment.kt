package com.velrerex.android.web.v6.screens.abstraction

import androidx.fragment.app.Fragment

/**
 * Common base of the v6 screens' fragments. Each subclass injects itself in onAttach before
 * calling super.
 */
abstract class BaseFragment : Fragment()
