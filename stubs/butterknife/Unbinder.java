/*
 * Stand-in for butterknife.Unbinder: what ButterKnife.bind hands back (the binding object).
 * unbind clears the bound fields.
 */
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };

    void unbind();
}
