/*
 * Hosts the login flow in a Material bottom-sheet dialog: a nested navigation host inside the
 * sheet's layout loads the phone graph, and the sheet is kept expanded and not draggable. The
 * sheet is expanded again on start, on every navigation destination change, and on every layout
 * pass in which the soft keyboard looks visible. As the LoginView, it shows a non-cancelable
 * loading dialog on request and reports a login outcome by passing true or false to the
 * constructor callback, then dismissing itself.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.instabug.all.R
import app.databinding.FragmentContainerBinding
import loginview.LoginView

/**
 * The callback defaults to a no-op, so an instance built without one reports nothing.
 */
class LoginBottomSheet(private val callback: (Success:Boolean) -> Unit = {}) :
    BottomSheetDialogFragment(), LoginView {
    private var navController: NavController? = null
    private lateinit var binding: FragmentContainerBinding
    private var onScreenDialog: Dialog? = null

    companion object {
        fun show(fragmentManager: FragmentManager, callback: (Success: Boolean) -> Unit) {
            val bottomSheet = LoginBottomSheet(callback)
            // The tag lets the fragment manager find this sheet again by name.
            bottomSheet.show(fragmentManager, "LoginBottomSheet_TAG")
        }
    }
    
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the rest of the
        // fragment lifecycle.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the theme
        // overlay to apply to it.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Expand the sheet fully once the dialog has been laid out
        dialog.setOnShowListener {
            // Posting defers the lookup to a later main-thread pass after the show callback
            // returns, when the design_bottom_sheet container can be found and its behavior
            // expanded.
            Handler(Looper.getMainLooper()).post {
                val bottomSheet = (dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        refreshDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initNavGraph must run before setupNavControllerListener, because navController stays
        // null until then and the safe call would skip adding the listener.
        initNavGraph()
        disableBottomSheetDrag()
        setupNavControllerListener()
        setupKeyboardVisibilityListener()
    }

    override fun loginSuccess() {
        // The callback fires before dismiss, with true here and false in loginError.
        callback(true)
        dismiss()
    }

    override fun loginError() {
        callback(false)
        dismiss()
    }

    override fun showLoading() {
        // Skips creating a second loader while one is on screen; a loader that was already
        // dismissed is replaced by a new dialog.
        if (onScreenDialog?.isShowing == true) return

        onScreenDialog = Dialog(requireContext(), R.style.NoBackgroundDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.layout_search_loader)
            // Swallow back presses while loading
            setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
            setCancelable(false)
            show()
        }
    }

    override fun hideLoading() {
        // Dismissing can throw IllegalArgumentException. It is caught so hideLoading never throws,
        // and the exception is handed to Timber.e.
        try {
            onScreenDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e)
        }
    }

    private fun initNavGraph() {
        val navHost =
            childFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as? NavHostFragment
        navController = navHost?.navController
        // If the nav host fragment is not found, navController stays null and no graph is set.
        navController?.setGraph(R.navigation.phone)
    }

    // With dragging off, the user can't pull the sheet down to collapse or hide it.
    private fun disableBottomSheetDrag() {
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.isDraggable = false
    }

    private fun setupKeyboardVisibilityListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            // rect.bottom is the lowest visible pixel of the window, so the gap between it and the
            // root view's height is taken as the keyboard height.
            val keypadHeight = screenHeight - rect.bottom

            // Keyboard visibility threshold
            val isKeyboardVisible = keypadHeight > screenHeight * 0.15
            // For example, with screenHeight 2000 the threshold is 300: rect.bottom 1200 gives
            // 800, counted as visible, while rect.bottom 1900 gives 100, not visible. This runs on
            // every global layout, so refreshDialog may be called many times.
            onKeyboardVisibilityChanged(isKeyboardVisible)
        }
    }

    private fun setupNavControllerListener() {
        navController?.addOnDestinationChangedListener { _,_,_->
            refreshDialog()
        }
    }

    // Only the visible case acts; hiding the keyboard leaves the sheet state unchanged.
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            refreshDialog()
        }
    }

    // Reached from onStart, destination changes and keyboard appearance, so the sheet snaps back
    // to expanded whenever one of these happens.
    private fun refreshDialog() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
