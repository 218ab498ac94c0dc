/*
 * Shows an editable cooking-notes box that mirrors the view model's notes and passes the user's
 * text back to it for saving. Dependencies are injected in onAttach, before onViewCreated first
 * reads the view model, because the factory field is lateinit. Setup then runs in a fixed order:
 * title and hint from arguments, the listener and the notes observer, and then init and start on
 * the view model. Gaining focus calls loadStarted, and losing focus saves the text the same way an
 * explicit submit does.
 */
package com.velrerex.cookingnotes.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.helpers.fragmentLazy
import com.velrerex.cookingnotes.R
import com.velrerex.cookingnotes.databinding.FragmentCookingNotesBinding
import com.velrerex.coreui.controls.HsMultilineInputBox
import com.velrerex.basket.di.BasketComponent
import javax.inject.Inject

class CookingNotesFragment : Fragment(R.layout.fragment_cooking_notes_input),
    HsMultilineInputBox.InputListener {

    /**
     * This is set by BasketComponent in onAttach, and reading viewModel before then would throw an
     * uninitialized-property error.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The injected factory always creates the cooking notes view model
    private val viewModel: CookingNotesViewModel by viewModels {
        // The requested modelClass is ignored, so the unchecked cast relies on viewModels only
        // ever asking for CookingNotesViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(CookingNotesViewModel::class.java) as T
        }
    }
    /**
     * This relies on requireView, so it can only be read once the fragment's view exists, from
     * onViewCreated onward.
     */
    private val binding by fragmentLazy {
        FragmentCookingNotesBinding.bind(requireView())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BasketComponent.from(context).inject(this)
    }

    override fun onViewCreated(contentView: View, savedState: Bundle?) {
        super.onViewCreated(contentView, savedState)
        initView()
        observeNotesLiveData()

        viewModel.init()
        viewModel.start()
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.loadStarted()
        } else {
            // Leaving the box saves its current text, so notes are kept without an explicit
            // submit.
            onInputSubmitted(binding.inputBox.getInputText())
        }
    }

    override fun onInputSubmitted(text: String) {
        viewModel.saveNotes(text)
    }

    private fun observeNotesLiveData() {
        viewModel.notes.observe(viewLifecycleOwner) {
            binding.inputBox.setInput(it)
        }
    }

    private fun initView() {
        // Show the custom title passed as an arg; otherwise the layout's default title stays
        val title = arguments?.getString(EXTRA_TITLE).orEmpty()
        // A missing or whitespace-only title keeps the layout's title, and a valid title is shown
        // untrimmed, unlike the hint.
        if (title.trim().isNotEmpty()) {
            binding.title.setText(title)
        }

        // Show the custom hint passed as an arg; otherwise the layout's default hint stays
        val hint = arguments?.getString(EXTRA_HINT).orEmpty()
        if (hint.trim().isNotEmpty()) {
            binding.inputBox.setHintText(hint.trim())
        }

        binding.inputBox.setListener(this)
    }

    companion object {

        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_HINT = "extra_hint"

        /**
         * A null title or hint is stored as an empty string, which initView treats as absent.
         */
        fun newInstance(title: String?, hint: String?): CookingNotesFragment =
            CookingNotesFragment()
                .also {
                    it.arguments = bundleOf(
                        EXTRA_TITLE to title.orEmpty(),
                        EXTRA_HINT to hint.orEmpty()
                    )
                }
    }
}
