/*
 * Shows a popup dialog with a title, optional body text, optional link, optional image and one or
 * two buttons, all driven by a RequestConfig. The companion functions pass a new instance and the
 * config to base-class helpers that show it from a target fragment, an activity or a parent
 * fragment. onCreateView inflates the binding, and onViewCreated then reads the base-class
 * requestConfig and sets up each view. Clicks on the buttons or the link call requestHost only if
 * it implements the matching listener, pass requestHostCode, and dismiss the dialog. Images load
 * through Glide, and the image view is hidden if the load fails.
 */
package com.velrerex.coreui.popups

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import ui.viewbinding.HsPopupDialogType1Binding
import listeners.CancelListener
import listeners.ContentLinkListener
import listeners.PositiveActionListener

class HsPopupDialogFragment : AbstractPopupDialogFragment<HsPopupDialogFragment.RequestConfig>() {


    companion object {

        fun showForResult(
            targetFragment: Fragment,
            code: Int,
            configuration: RequestConfig,
        ) {
            showForTarget(HsPopupDialogFragment(), targetFragment, code, configuration)
        }

        fun showFromActivity(
            fragmentActivity: FragmentActivity,
            code: Int,
            configuration: RequestConfig,
        ) {
            showFromActivity(
                HsPopupDialogFragment(),
                fragmentActivity,
                code,
                configuration,
            )
        }

        fun show(parentFragment: Fragment, configuration: RequestConfig): Fragment {
            return showFromParent(HsPopupDialogFragment(), parentFragment, configuration)
        }

    }


    /**
     * Set in onCreateView, so closeButton and every setup method must run only after the view has
     * been inflated, or this throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HsPopupDialogType1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HsPopupDialogType1Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Lets the base class reach the close button in this layout.
     */
    override val closeButton: MaterialButton
        get() = binding.close

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If requestConfig is null, nothing is set up and every view keeps its layout defaults,
        // including click handling.
        requestConfig?.let { requestConfig ->
            with(binding) {
                title.text = requestConfig.contentTitle
                contentText.text = requestConfig.contentText
                contentText.isVisible = requestConfig.contentText.isNotBlank()
                setupImage(requestConfig)
                setupContentLink(requestConfig)
                // at most one spacer is shown, depending on which of text and link are present
                spaceTitleOnly.isVisible =
                    requestConfig.contentText.isBlank() and requestConfig.contentLink.isBlank()
                spaceTitleContent.isVisible =
                    requestConfig.contentText.isNotBlank() and requestConfig.contentLink.isBlank()
                // When both text and link are non-blank, none of the three spacers is shown; for
                // example text "Hi" with an empty link shows only spaceTitleContent.
                spaceTitleLink.isVisible =
                    requestConfig.contentText.isBlank() and requestConfig.contentLink.isNotBlank()
                setupNegativeButton(requestConfig)
                setupPositiveButton(requestConfig)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupPositiveButton(requestConfig: RequestConfig) {
        binding.positive.text = requestConfig.positiveButtonText
        // A positive click always posts the "POS_RES" result with an empty bundle, whether or not
        // requestHost implements PositiveActionListener, and then dismisses.
        binding.positive.setOnClickListener {
            (requestHost as? PositiveActionListener)?.onPositiveDialogAction(code = requestHostCode)
            // also delivers the positive action as a fragment result
            setFragmentResult("POS_RES", bundleOf())
            dismiss()
        }
    }

    private fun setupNegativeButton(requestConfig: RequestConfig) {
        // A blank negative label hides the button and attaches no listener, which gives a
        // single-button dialog.
        if (requestConfig.negativeButtonText.isBlank()) {
            binding.negative.isVisible = false
        } else {
            binding.negative.text = requestConfig.negativeButtonText
            binding.negative.setOnClickListener {
                (requestHost as? CancelListener)?.onNegativeAction(code = requestHostCode)
                dismiss()
            }
            binding.negative.isVisible = true
        }
    }

    private fun setupContentLink(requestConfig: RequestConfig) {
        // Only the link text is shown; a click just notifies a ContentLinkListener host and
        // dismisses, and nothing here opens the link.
        if (requestConfig.contentLink.isBlank()) {
            binding.contentLink.isVisible = false
        } else {
            binding.contentLink.isVisible = true
            binding.contentLink.text = requestConfig.contentLink
            binding.contentLink.setOnClickListener {
                (requestHost as? ContentLinkListener)?.onLinkClicked(code = requestHostCode)
                dismiss()
            }
        }
    }

    /**
     * A non-blank imageUrl takes precedence over imageDrawable. With imageUrl "" and a drawable
     * id, the resource is loaded. With neither, both the image and spaceImageTitle are hidden.
     */
    private fun setupImage(requestConfig: RequestConfig) {
        if (requestConfig.imageUrl.isBlank()) {
            requestConfig.imageDrawable?.let { drawable ->
                with(binding) {
                    contentImage.isVisible = true
                    spaceImageTitle.isVisible = true
                }
                loadImageDrawable(binding.root, drawable)
            } ?: run {
                with(binding) {
                    contentImage.isVisible = false
                    spaceImageTitle.isVisible = false
                }
            }
        } else {
            with(binding) {
                contentImage.isVisible = true
                spaceImageTitle.isVisible = true
            }
            loadImageUrl(binding.root, requestConfig.imageUrl)
        }
    }

    /**
     * The Target returned by into is discarded, which is why the result check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun intoContentWithListening(
        requestBuilder: RequestBuilder<Drawable>
    ) {
        requestBuilder
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only the image is hidden; spaceImageTitle stays visible. Returning true
                    // tells Glide the failure is handled, so the target's own failure handling is
                    // skipped.
                    binding.contentImage.isVisible = false
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.contentImage.isVisible = true
                    // Returning false lets Glide put the loaded drawable into contentImage itself.
                    return false
                }
            }).into(binding.contentImage)
    }

    /**
     * imageDrawableRes is a drawable resource id. Glide.with(view) ties the request to the
     * lifecycle of that view's host.
     */
    private fun loadImageDrawable(
        fragmentView: View,
        imageDrawableRes: Int
    ) {
        intoContentWithListening(Glide.with(fragmentView).load(imageDrawableRes))
    }

    private fun loadImageUrl(
        fragmentView: View,
        imageUrl: String
    ) {
        intoContentWithListening(Glide.with(fragmentView).load(imageUrl))
    }


    /**
     * contentTitle and positiveButtonText are required. For the other text fields, a blank value
     * means the element is hidden. closeButtonSupported and cancellable are only passed on to the
     * base PopupConfig.
     */
    class RequestConfig(
        val imageUrl: String = "",
        val imageDrawable: Int? = null,
        val contentTitle: String,
        val contentText: String = "",
        val contentLink: String = "",
        val negativeButtonText: String = "",
        val positiveButtonText: String,
        closeButtonSupported: Boolean = true,
        cancellable: Boolean = true,
    ) : AbstractPopupDialogFragment.PopupConfig(
        closeButtonSupported = closeButtonSupported,
        cancellable = cancellable
    )
}
