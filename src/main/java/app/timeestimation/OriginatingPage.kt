/*
 * Pages that can request an estimate, each carrying its integer code.
 */
package app.timeestimation

enum class OriginatingPage(val code: Int) {
    MENU(3),
    CHECKOUT(5),
}
