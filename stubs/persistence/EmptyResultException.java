/*
 * Stand-in for Room's EmptyResultSetException: a query that must give one row gave none.
 */
package persistence;

public class EmptyResultException extends RuntimeException {
    public EmptyResultException(String message) {
        super(message);
    }
}
