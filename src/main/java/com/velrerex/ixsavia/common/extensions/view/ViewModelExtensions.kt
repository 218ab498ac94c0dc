package com.velrerex.ixsavia.common.extensions.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A factory that builds every view model it is asked for with [create]. */
@PublishedApi
internal fun <VM : ViewModel> factoryOf(create: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }

/** This fragment's view model of type [VM], built by [create] the first time it is read. */
inline fun <reified VM : ViewModel> Fragment.viewModel(noinline create: () -> VM): Lazy<VM> =
    viewModels { factoryOf(create) }

/** The host activity's view model of type [VM], built by [create] if the activity has none yet. */
inline fun <reified VM : ViewModel> Fragment.activityViewModel(noinline create: () -> VM): Lazy<VM> =
    activityViewModels { factoryOf(create) }
