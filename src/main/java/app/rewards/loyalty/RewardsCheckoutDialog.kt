/*
 * Shows a full-width animation dialog positioned over a target view's on-screen rectangle,
 * dismissing itself when touched or when the animation ends. The window is anchored to the top and
 * then shifted down so that it sits on the target's bounds.
 */
package app.rewards.loyalty

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.velrerex.android.rewards.R
import databinding.RewardsCheckoutDialogBinding

class RewardsCheckoutDialog(
    context: Context,
    private val targetViewRect: Rect
) : Dialog(context, R.style.Rewards_Checkout_Action_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RewardsCheckoutDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returning false leaves the touch unconsumed after the dismiss call.
        binding.animationView.setOnTouchListener { v, event ->
            dismiss()
            false
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        window?.apply {
            setGravity(Gravity.TOP)
            // The window is twice the target's height, so the animation spills half a target
            // height above and below it.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, targetViewRect.height() * 2)
            attributes?.let {
                // For example, with a target top of 400 and a height of 100, the window is 200
                // tall and y is 350, so it spans 350 to 550 and its centre (450) matches the
                // target's centre.
                it.y = targetViewRect.top - (targetViewRect.height() / 2)
            }
        }
    }

}
