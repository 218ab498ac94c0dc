package app.paging;

/**
 * One row of a list that is loaded page by page.
 */
public interface PagedItem {
}
