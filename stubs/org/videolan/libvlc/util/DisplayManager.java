/*
 * Stand-in for libVLC's DisplayManager: only a type here (no external displays or renderers).
 */
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {
    /** selectedRender is not modelled (callers pass null). */
    public DisplayManager(Activity activity, Object selectedRender, boolean textureView, boolean cloneMode,
                          boolean benchmark) {
    }
}
