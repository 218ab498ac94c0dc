package photoviewercontract;

/**
 * The full-screen photo screen as its presenter drives it.
 */
public interface PhotoViewerView {

    void showImage(String url);

    /**
     * Shown when there is no photo url: the image loader is given no url, so it shows its
     * placeholder.
     */
    default void showPlaceholder() {
        showImage(null);
    }

    void close();
}
