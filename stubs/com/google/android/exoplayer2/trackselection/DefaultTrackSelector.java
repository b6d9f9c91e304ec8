/*
 * Stand-in for ExoPlayer's DefaultTrackSelector: it keeps its parameters (setParameters,
 * getParameters). The stand-in player decodes nothing, so there are never tracks to select.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector {
    private Parameters parameters;

    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
        // The track selection factory is ignored; ExoPlayer's selector uses it to build the
        // selections it makes.
        this.parameters = new ParametersBuilder(context).build();
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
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

        public Parameters build() {
            return new Parameters();
        }
    }
}
