/*
 * Links each pickup instruction step to a raw resource id for its animation.
 */
package app.pickup.instructions

import com.velrerex.postorder.R

enum class PickupInstructionAnimation(val animationRes: Int) {
    HEAD_TO_RESTAURANT(R.raw.pick_up_instructions_drive),
    WAIT_IN_CAR(R.raw.pick_up_instructions_wait_in_car),
    WALK_IN(R.raw.pick_up_instructions_walk_in)
}
