// Stand-in for androidx.room:room-rxjava2: EmptyResultSetException, thrown when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
