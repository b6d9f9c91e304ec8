/*
 * Stand-in for Room's EmptyResultSetException: a query that must give one row gave none.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
