/*
 * Shows a popup dialog whose image, title, subtitle and list of info rows come from an
 * InfoPopupConfig passed to show. show builds the fragment and hands it, with the config, to
 * showFromActivity. onCreateView inflates the binding. onViewCreated then fills the views from
 * requestConfig and wires the primary button to dismiss the dialog.
 */
package com.velrerex.payment.screens.infopopup.view

import app.infopopup.PopupInfoAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.popups.AbstractPopupDialogFragment
import com.velrerex.payment.R
import app.payment.binding.InfoPopupBinding
import app.infopopup.PopupInfoItem

internal class InfoPopupFragment: AbstractPopupDialogFragment<InfoPopupFragment.InfoPopupConfig>() {

  /**
   * The two flags go up to PopupConfig unchanged. The remaining fields are read only in
   * onViewCreated.
   */
  class InfoPopupConfig(
    closeButtonSupported: Boolean = true,
    cancellable: Boolean = true,
    @param:DrawableRes val mainImage: Int,
    val mainTitle: String,
    val mainSubtitle: String,
    val popupInfoItem: List<PopupInfoItem>
  ) : AbstractPopupDialogFragment.PopupConfig(closeButtonSupported, cancellable)

  private lateinit var binding: InfoPopupBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // closeButton reads this binding, so it is only valid after onCreateView has run.
    binding = InfoPopupBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.primaryButton.apply {
      setOnClickListener { dismiss() }
      text = getString(R.string.pay_later_popup_got_it)
    }
    // When requestConfig is null, only the primary button is set up, and the content views keep
    // their layout defaults.
    requestConfig?.let { requestConfig ->
      binding.mainImage.setImageResource(requestConfig.mainImage)
      binding.mainTitle.setText(requestConfig.mainTitle)
      binding.mainSubTitle.setText(requestConfig.mainSubtitle)
      // A new adapter is created for each view, so rows from an earlier view are never carried
      // over.
      val adapter = PopupInfoAdapter()
      binding.infoList.adapter = adapter
      adapter.submitList(requestConfig.popupInfoItem)
    }
  }

  override val closeButton: MaterialButton
    get() = binding.closeButton

  companion object {
    /**
     * firstRequestCode defaults to 0 and is passed to showFromActivity unchanged.
     */
    fun show(
      fragmentActivity: FragmentActivity,
      firstRequestCode: Int = 0,
      configuration: InfoPopupConfig
    ) {
      val fragment = InfoPopupFragment()
      showFromActivity(fragment, fragmentActivity, firstRequestCode, configuration)
    }
  }
}
