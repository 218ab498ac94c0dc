/*
 * Shows an editable cooking-notes field at checkout and passes its edits to a
 * CookingNotesViewModel. onAttach injects viewModelFactory before onViewCreated first reads the
 * lazy viewModel. onViewCreated sets up the field, subscribes to notes, then calls init and start.
 * The Done key saves the text, and gaining focus calls loadStarted.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.checkout

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentCookingNotesBinding

import com.velrerex.cookingnotes.ui.CookingNotesViewModel

import injection.Injector

import javax.inject.Inject

import bindingdelegates.viewBinding

class CookingNotesFragment : Fragment(R.layout.fragment_cooking_notes) {

    private val viewModel by viewModels<CookingNotesViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored; the cast holds because this delegate only ever asks for
                // CookingNotesViewModel.
                return viewModelFactory.create(CookingNotesViewModel::class.javaObjectType) as T
            }
        }
    }
    private val binding: FragmentCookingNotesBinding by viewBinding {
        // requireView means the binding can only be read while the fragment has a view.
        FragmentCookingNotesBinding.bind(requireView())
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, or the lateinit factory throws.
        Injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cookingNotesInput = binding.cookingNotesInput
        cookingNotesInput.imeOptions = EditorInfo.IME_ACTION_DONE
        cookingNotesInput.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                viewModel.saveNotes(binding.cookingNotesInput.text.toString())
                binding.cookingNotesInput.clearFocus()
            }
            // Returning false leaves the action unconsumed, so the default handling still runs.
            false
        }

        cookingNotesInput.setRawInputType(InputType.TYPE_CLASS_TEXT)

        cookingNotesInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.loadStarted()
            }
        }

        observeNotes()
        viewModel.init()
        viewModel.start()

    }

    private fun observeNotes() {
        viewModel
            .notes
            .observe(viewLifecycleOwner) { binding.cookingNotesInput.setText(it) }
    }

    //Fragment builders
    companion object {
        @JvmStatic
        fun newInstance() = CookingNotesFragment()
    }

}
