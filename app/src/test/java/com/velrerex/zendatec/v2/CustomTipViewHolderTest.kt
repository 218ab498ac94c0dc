/*
 * Runs a Robolectric test of CustomTipViewHolder. A holder is inflated in a Material-themed
 * context and bound twice to the same custom-tip item, the second copy selected. Then "5" is typed
 * into its custom tip input. The listener records each amount that onAmountChanged reports, and
 * the test expects exactly one entry, 5.0, so a second bind must not make one typed value report
 * twice.
 */
package com.velrerex.zendatec.v2

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.zendatec.binding.LayoutRiderCustomTippingV2Binding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tipping.TipOption
import tipping.TipSuggestionUiModel
import tipping.TipType

@RunWith(RobolectricTestRunner::class)
class CustomTipViewHolderTest {

    /** A custom tip row bound again (the list refreshed) reports a typed amount once. */
    @Test
    fun anAmountTypedAfterTheRowIsBoundAgainIsReportedOnce() {
        // The binding is inflated from this themed context, so its views resolve the Material
        // Components theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val amounts = mutableListOf<Double>()
        val listener = object : CustomTipViewHolder.CustomTipListener {
            override fun onTipSelected(option: TipOption) = Unit
            override fun onItemUpdated(item: TipSuggestionUiModel) = Unit
            override fun onAmountChanged(amount: Double) { amounts += amount }
        }
        val binding = LayoutRiderCustomTippingV2Binding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val holder = CustomTipViewHolder(binding, listener, context)
        val item = TipSuggestionUiModel(TipOption(type = TipType.Custom(1.0..10.0)), false, "SR", null, null)
        holder.bind(item)
        holder.bind(item.copy(isSelected = true))

        binding.customTipInput.setText("5")

        assertEquals(listOf(5.0), amounts)
    }
}
