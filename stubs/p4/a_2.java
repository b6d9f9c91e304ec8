/*
 * Stand-in for the track selection class ExoPlayer's build shortened to p4.a; d_2 is its factory, which
 * LiveActivity hands to DefaultTrackSelector. Only a type here: no tracks are selected.
 */
package p4;

public final class a_2 {
    private a_2() {
    }

    public static final class d_2 {
    }
}
