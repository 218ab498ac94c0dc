/*
 * Shows a tappable block whose text is a title, body copy and an info icon, built together as one
 * styled string, and passes taps to an injected navigator. Injection happens in onAttach, before
 * the click listener is installed. render either hides the parent container or shows it and
 * rebuilds the text.
 */
package com.velrerex.postorder.components.ordertracking.ontime

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.zalroza.ZalroZaAttachable
import app.zalroza.ZalroZaUiModel
import app.ordertracking.component.orderTrackingComponent
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.ZalroZaFragmentBinding

class ZalroZaFragment : Fragment(R.layout.on_time_guarantee_fragment) {

    private val viewBinding by fragmentLazy { ZalroZaFragmentBinding.bind(requireView()) }

    lateinit var zalroZaNavigator: ZalroZaAttachable

    private var uiModel: ZalroZaUiModel? = null

    /**
     * The text appearance span is attached while appending, and the color span then covers the
     * same range, found as the last text.length characters. For example, a builder of length 20
     * after appending 12 characters gets the color on 8 to 20.
     */
    private fun appendStyledAndColoredText(
        builder: SpannableStringBuilder,
        text: String,
        textAppearanceRes: Int,
        colorRes: Int
    ) {
        val color = ContextCompat.getColor(requireContext(), colorRes)

        builder.append(
            text,
            TextAppearanceSpan(requireContext(), textAppearanceRes),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(color),
            builder.length - text.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun buildSpannableText(): Spannable {
        val builder = SpannableStringBuilder()

        appendStyledAndColoredText(
            builder,
            getString(R.string.on_time_guarantee_title),
            R.style.HS_TextAppearance_Typography_Label_XLarge,
            R.color.TypographyPrimary
        )

        builder.append(" ")

        appendStyledAndColoredText(
            builder,
            getString(R.string.on_time_guarantee_content),
            R.style.HS_TextAppearance_Typography_Body_Medium,
            R.color.TypographyPrimary
        )

        builder.append(" ")
        // The two spaces only carry the ImageSpan, which draws the info icon in their place, while
        // the single space before them separates the icon from the body text.
        builder.append(
            "  ",
            ImageSpan(requireContext(), R.drawable.ic_info, ImageSpan.ALIGN_CENTER),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before onViewCreated, so zalroZaNavigator is set by the time the root click
        // listener can fire.
        requireContext().orderTrackingComponent().injectZalroZaFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.setOnClickListener {
            zalroZaNavigator.attachTo(requireContext())
        }
    }

    fun render(uiModel: ZalroZaUiModel) {

        if (!uiModel.show) {
            setParentContainerVisible(false)
            this.uiModel = null
            return
        }

        // An equal model returns early and keeps the text already built. Hiding clears the stored
        // model, so the next shown model turns the container on again.
        if (this.uiModel == uiModel) return
        // Turn on the "Container" and set the content text
        setParentContainerVisible(true)

        this.uiModel = uiModel
        // The text comes only from string resources, so the shown code reads nothing from the
        // model here besides its show flag.
        viewBinding.content.text = buildSpannableText()
    }


}
