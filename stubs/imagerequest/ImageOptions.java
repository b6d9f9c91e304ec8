/*
 * Stand-in for the image library's request options: the placeholder and error drawables a load
 * shows. applyDefaults keeps the library's defaults, i.e. sets nothing here.
 */
package imagerequest;

public class ImageOptions {
    private int placeholder;
    private int error;

    public ImageOptions applyDefaults() {
        return this;
    }

    public ImageOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageOptions error(int resId) {
        error = resId;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }
}
