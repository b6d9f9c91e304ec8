/*
 * Shows the formats known to a DefaultTrackSelector as a titled list dialog, and tells a
 * caller-supplied listener when the dialog closes. Callers check hasTracks first, then build the
 * fragment with create and show it.
 */
package com.britetro.reviptv.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.britetro.reviptv.R;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

public class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Returns false for a null selector or an empty format list; checking it first avoids showing
     * a dialog with no rows.
     */
    public static boolean hasTracks(DefaultTrackSelector trackSelector) {
        return trackSelector != null && !trackSelector.getTrackFormats().isEmpty();
    }

    /**
     * Both values go straight into fields rather than into a fragment arguments Bundle.
     */
    public static TrackSelectionDialog create(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Format> formats = trackSelector.getTrackFormats();
        String[] tracks = new String[formats.size()];
        for (int i = 0; i < tracks.length; i++) {
            // Each row shows the format's id; String.valueOf turns a null id into the text "null".
            tracks[i] = String.valueOf(formats.get(i).id);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.track_selection_title)
                .setItems(tracks, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after the fragment's own dismiss handling.
        onDismissListener.onDismiss(dialog);
    }
}
