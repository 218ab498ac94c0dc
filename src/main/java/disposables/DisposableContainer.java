package disposables;

/**
 * Holds disposables: add keeps one (or disposes it at once when the container is already
 * disposed), remove takes one out and disposes it, contains looks one up.
 */
public interface DisposableContainer {

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean contains(Disposable disposable);
}
