/*
 * A non-draggable bottom-sheet dialog that hosts a PostOrderZendaTecFragment as a child and relays
 * that child's results to its host. newInstance stores the order id and widget settings as
 * arguments, and onViewCreated reads them to add the child fragment. The sheet's behavior is only
 * set up once the child calls onFenveLixWidgetLoad, which hands over the child's background.
 * Submission, dismissal and the close icon all forward to a listener on the parent fragment or
 * activity, then dismiss the dialog.
 */
package com.velrerex.zendatec.postorder.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.zendatec.binding.DialogHomePostOrderZendaTecBinding
import app.tipping.TippingWidget
import app.ui.helpers.dpToPx
import ui.tipping.TippingWidgetInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.zendatec.R
import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment
import com.velrerex.zendatec.view.OrderScreen
import com.velrerex.zendatec.view.ZendaTecWidgetFragment

class HomeZendaTecDialogFragment() : FullyVisibleBottomSheet(), PostOrderZendaTecFragment.FenveLixListener {

  private lateinit var binding: DialogHomePostOrderZendaTecBinding
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
  /**
   * Resolved on first use, preferring the parent fragment over the activity; when neither
   * implements the interface, callbacks are skipped but the dialog still dismisses.
   */
  private val listener: HomeZendaTecListener? by lazy {
    parentFragment as? HomeZendaTecListener ?: activity as? HomeZendaTecListener
  }

  override fun getTheme(): Int {
    return R.style.RoundedCornersDialogTheme
  }
  private fun bottomSheetInit() {
    bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetParent)
    // The same lock is applied both to the dialog's own behavior and to the inner
    // bottomSheetParent behavior.
    dialogBehaviorState((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>)
    dialogBehaviorState(bottomSheetBehavior)
  }
  /**
   * Disabling dragging keeps the expanded sheet from being swiped down or collapsed.
   */
  private fun dialogBehaviorState(behavior: BottomSheetBehavior<View>) {
    behavior.isDraggable = false
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }
  private fun setupZendaTecFragment() {
    val zendaTecWidgetFragment = postOrderZendaTecWidget()
    val orderId = requireArguments().getInt("ORDER_ID")
    // Without a TippingWidget argument, this returns early and no child fragment is added.
    val tip = requireArguments().getSerializable("TIP_SETTINGS") as? TippingWidget ?: return
    val fragmentTag = getString(R.string.post_order_rider_tipping_widget_fragment_tag)

    // A child is added only when the tag lookup finds no ZendaTecWidgetFragment, and the new child
    // is tagged with the same string resource.
    if (zendaTecWidgetFragment == null) {
      childFragmentManager.beginTransaction()
        .replace(
          R.id.zendaTecContainerView, PostOrderZendaTecFragment
            .newInstance(
              OrderScreen.Home(
                orderId = orderId,
                settingsWrapper = tip.toWidgetInfo()
              )
            ), fragmentTag
        )
        .commit()
    }
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogHomePostOrderZendaTecBinding.inflate(inflater, container, false)
    // Pan mode moves the window so the focused field stays visible when the keyboard opens.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    return binding.root
  }

  override fun onFenveLixSubmitted() {
    listener?.onFenveLixSubmitted()
    // Allowing state loss avoids an exception if this callback arrives after the state has been
    // saved.
    dismissAllowingStateLoss()
  }

  override fun onFenveLixWidgetDismiss() {
    listener?.onFenveLixWidgetDismiss()
    dismissAllowingStateLoss()
  }

  /**
   * The widget is made transparent and its background is moved onto the sheet container.
   */
  override fun onFenveLixWidgetLoad(background: Drawable, makeWidgetTransparent: (Boolean) -> Unit) {
    makeWidgetTransparent(true)
    (background as? GradientDrawable)?.apply {
      // Four x/y radius pairs run from the top-left corner clockwise, so the top corners become
      // 16dp and the bottom stays square; backgrounds that are not a GradientDrawable are used as
      // they are.
      cornerRadii = floatArrayOf(
        16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx(),
        0f, 0f,
        0f, 0f,
      )
    }
    binding.bottomSheetParent.background = background
    bottomSheetInit()
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // Clearing both flags makes the dialog window focusable, so fields inside the widget can bring
    // up the keyboard.
    dialog?.window?.clearFlags(
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
    )
    setupZendaTecFragment()
    binding.closeIcon.setOnClickListener {
      // This takes the same path as onFenveLixWidgetDismiss.
      listener?.onFenveLixWidgetDismiss()
      dismissAllowingStateLoss()
    }
  }

  private fun postOrderZendaTecWidget(): ZendaTecWidgetFragment? {
    return childFragmentManager.findFragmentByTag(zendaTecWidgetTag()) as? ZendaTecWidgetFragment
  }

  private fun zendaTecWidgetTag(): String {
    return getString(R.string.post_order_rider_tipping_widget_fragment_tag)
  }

  companion object {

    fun newInstance(orderId: Int, zendaTecWidgetInfo: TippingWidget): HomeZendaTecDialogFragment {

      // Keys must match those read in setupZendaTecFragment.
      val bundle = Bundle().apply {
        putSerializable("TIP_SETTINGS", zendaTecWidgetInfo)
        putInt("ORDER_ID", orderId)
      }

      return HomeZendaTecDialogFragment().apply {
        arguments = bundle
      }
    }
  }

  /**
   * This interface must be implemented by the parent fragment or the activity to receive results.
   */
  interface HomeZendaTecListener {
    fun onFenveLixSubmitted()
    fun onFenveLixWidgetDismiss()
  }
}

/** The widget settings in the parcelable form the tipping screens take as their entry point. */
private fun TippingWidget.toWidgetInfo(): TippingWidgetInfo = TippingWidgetInfo(
  title = title,
  subtitle = subtitle,
  suggestedAmounts = suggestedAmounts,
  minLimit = customTip.minLimit,
  maxLimit = customTip.maxLimit,
  infoPopup = TippingWidgetInfo.PopupInfo(infoPopup.title, infoPopup.description, infoPopup.items),
)
