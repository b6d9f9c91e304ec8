/*
 * Stand-in for the image library the screens load pictures with:
 * with(context).load(url).apply(options).into(imageView) shows the placeholder at once, fetches
 * the URL on a background thread (HttpURLConnection), decodes it with BitmapFactory and shows it
 * on the main thread, or the error drawable when the fetch or the decoding fails. A view that was
 * given a newer load meanwhile keeps the newer one. No cache, no resizing, no transformations.
 * LiveActivity also sets the placeholder and error on the request itself, and calls G0, an option
 * taking no argument whose meaning its name doesn't tell: it sets nothing here.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import imagerequest.ImageOptions;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "image-fetch");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request each view was given (touched on the main thread only). */
    private static final Map<ImageView, Request> LATEST = new WeakHashMap<>();

    private final Handler main;

    private ImageLoader(Context context) {
        main = new Handler(context.getMainLooper());
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public Request load(String url) {
        return new Request(url);
    }

    public final class Request {
        private final String url;
        private ImageOptions options = new ImageOptions();

        Request(String url) {
            this.url = url;
        }

        public Request apply(ImageOptions newOptions) {
            options = newOptions;
            return this;
        }

        public Request G0() {
            return this;
        }

        public Request placeholder(int placeholderId) {
            options.placeholder(placeholderId);
            return this;
        }

        public Request error(int errorId) {
            options.error(errorId);
            return this;
        }

        public void into(ImageView view) {
            LATEST.put(view, this);
            if (options.getPlaceholder() != 0) {
                view.setImageResource(options.getPlaceholder());
            }
            FETCHER.execute(() -> {
                Bitmap bitmap = fetch();
                main.post(() -> show(view, bitmap));
            });
        }

        private Bitmap fetch() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return null;
            }
        }

        private void show(ImageView view, Bitmap bitmap) {
            if (LATEST.get(view) != this) {
                return;
            }
            LATEST.remove(view);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else if (options.getError() != 0) {
                view.setImageResource(options.getError());
            }
        }
    }
}
