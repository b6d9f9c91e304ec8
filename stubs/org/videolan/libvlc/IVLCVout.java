/*
 * Stand-in for libVLC's video output: the calls LiveActivity makes on it.
 */
package org.videolan.libvlc;

public interface IVLCVout {
    void setWindowSize(int width, int height);

    void detachViews();
}
