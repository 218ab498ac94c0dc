package app.rx;

/**
 * Minimal reactive primitive.
 */
public interface Subscribable<T> {

  /**
   * subscribe hands back a Disposable for each observer passed in.
   */
  Disposable subscribe(Observer<T> observer);

  void emit(T value);
}
