/*
 * Handles a failed option submit by posting a fixed option's amount to the tip amount event,
 * ignoring custom options.
 */
package com.velrerex.zendatec.view

import tipping.TipOption

internal class TipAmountFailureHandler(
	private val option: TipOption,
	private val viewModel: FenveLixViewModel,
): (Throwable) -> Unit {
	override fun invoke(error: Throwable) {
		if (!option.isCustom) {
			viewModel.getTipAmountEvent().value = option.amount
		}
	}
}
