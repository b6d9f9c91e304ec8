/*
 * Chooses which flag applyFlag sets; any value other than LOCK sets the favourite flag.
 */
package app.util;

/** Which flag of a live channel or category a change sets. */
public enum FavoriteAction {
    FAVORITE,
    LOCK
}
