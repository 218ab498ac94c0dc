/*
 * Shows the result of a failed compensation claim. Its title, description and image resource ids
 * come from a ViewEvent.ClaimFailed passed in as a Parcelable argument. The model is read lazily
 * when the view is built. The close icon and the got-it button each report onDismiss to the
 * listener before dismissing the sheet.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding2.BottomSheetClaimFailedBinding
import app.helpers.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.reactivecomp.ViewEvent

class ReactiveCompClaimFailedBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onDismiss()
    }

    private var listener: Listener? = null
    private lateinit var binding: BottomSheetClaimFailedBinding
    /**
     * API 33 and later use the class-typed getParcelable, and older releases use the untyped,
     * deprecated form. Both return null when the key is absent.
     */
    private val uiModel by lazy {
        if (AppUtils.isTiramisuOrLater())
            requireArguments().getParcelable("UI_MODEL", ViewEvent.ClaimFailed::class.java)
        else
            requireArguments().getParcelable<ViewEvent.ClaimFailed>("UI_MODEL")
    }

    companion object {
        fun newInstance(uiModel: ViewEvent.ClaimFailed): ReactiveCompClaimFailedBottomSheet{
            return ReactiveCompClaimFailedBottomSheet().apply {
                arguments = bundleOf(
                    "UI_MODEL" to uiModel
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetClaimFailedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the generic failure so a missing model still shows a complete sheet.
        val uiModelSafe = uiModel ?: ViewEvent.ClaimFailed.ClaimFailed
        binding.title.text = getString(uiModelSafe.title)
        binding.description.text = getString(uiModelSafe.description)
        // The model's fields are used as resource ids, so each one must name an existing string or
        // drawable.
        binding.image.setImageDrawable(requireContext().getDrawable(uiModelSafe.image))

        // Only these two buttons call onDismiss. A swipe or back press closes the sheet without
        // telling the listener.
        binding.closeIcon.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
        binding.gotItButton.setOnClickListener {
            listener?.onDismiss()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        this@ReactiveCompClaimFailedBottomSheet.listener = listener
    }

    override fun getTheme(): Int =R.style.RoundedCornersDialogTheme
}
