/*
 * Row marking that its subcategory has more product pages to fetch.
 */
package subcategories

class LoadMoreItem(val categoryHeadline: CategoryHeadline) : ListItem()
