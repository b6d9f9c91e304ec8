/*
 * Stand-in for ExoPlayer's DefaultTrackSelector, under the member names LiveActivity calls: it keeps
 * its parameters (K = setParameters, v = getParameters). The stand-in player decodes nothing, so
 * there are never tracks to select.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector {
    private Parameters parameters;

    public DefaultTrackSelector(Context context, p4.a_2.d_2 trackSelectionFactory) {
        this.parameters = new ParametersBuilder(context).a();
    }

    public void K(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters v() {
        return parameters;
    }

    /** The formats of the tracks the player has: none. */
    public List<Format> getTrackFormats() {
        return Collections.emptyList();
    }

    public static final class Parameters {
        private Parameters() {
        }
    }

    public static final class ParametersBuilder {
        public ParametersBuilder(Context context) {
        }

        /** build */
        public Parameters a() {
            return new Parameters();
        }
    }
}
