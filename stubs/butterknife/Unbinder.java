/*
 * Stand-in for butterknife.Unbinder: what ButterKnife.bind hands back (the binding object).
 * Nothing unbinds, so it has no members.
 */
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
    };
}
