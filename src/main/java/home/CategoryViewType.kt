/*
 * Each span value doubles as the adapter view type for its layout.
 */
package home

enum class CategoryViewType(val spanValue: Int) {
    NORMAL(1),
    HIGHLIGHTED(2);
}
