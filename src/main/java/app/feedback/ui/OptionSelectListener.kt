/*
 * Reports the chosen cuisine, which may be null, together with its adapter position.
 */
package app.feedback.ui

import app.home2.CuisineList

fun interface OptionSelectListener {
    fun onOptionSelected(cuisine: CuisineList.Cuisine?, adapterPosition: Int)
}
