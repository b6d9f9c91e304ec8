/*
 * Downloads a file through Android's system DownloadManager and, when it finishes, opens it in
 * another app. startDownload registers a one-shot BroadcastReceiver on the activity and enqueues
 * the request. When the receiver fires, it unregisters itself and calls handleDownloadComplete,
 * which queries the manager for that download's status, location and media type.
 * openDownloadedFile then wraps matching URIs through a FileProvider, launches an intent and
 * finishes the activity, which every step shares.
 */
package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.britetro.reviptv.R;

import java.io.File;

import obfuse.NPStringFog;

public class DownloadHelper {

    private Activity activity;

    public DownloadHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * MimeTypeMap derives the extension from the URL text alone. For example, ".../clip.mp4" gives
     * "mp4" and then "video/mp4". A URL with no known extension ends with null, and the request
     * then carries no media type.
     */
    private String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return (extension != null) ?
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) :
                null;
    }

    /**
     * Kept in a field so the same instance can unregister itself from inside onReceive and be
     * registered again by a later startDownload.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (NPStringFog.decode("").equals(action)) {
                // Falls back to 0 when the extra is absent, and that id is then queried like any
                // other.
                long downloadId = intent.getLongExtra(NPStringFog.decode(""), 0L);
                // Unregistering before handling means only the first matching broadcast after
                // registration is processed.
                activity.unregisterReceiver(this);
                handleDownloadComplete(context, downloadId);
            }
        }
    };

    private void handleDownloadComplete(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(NPStringFog.decode(""));
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        // An unknown id gives an empty cursor, which skips opening but still reaches the close
        // below.
        if (cursor.moveToFirst()) {
            int columnStatus = cursor.getColumnIndex(NPStringFog.decode(""));
            int status = cursor.getInt(columnStatus);
            int columnFilePath = cursor.getColumnIndex(NPStringFog.decode(""));
            String fileUriString = cursor.getString(columnFilePath);
            int columnMimeType = cursor.getColumnIndex(NPStringFog.decode(""));
            String mimeType = cursor.getString(columnMimeType);

            // Only successful downloads with a recorded location are opened. Failed, paused or
            // pending ones are ignored without any message.
            if (status == DownloadManager.STATUS_SUCCESSFUL && fileUriString != null) {
                openDownloadedFile(context, Uri.parse(fileUriString), mimeType);
            }
        }
        cursor.close();
    }

    private void openDownloadedFile(Context context, Uri fileUri, String mimeType) {
        if (fileUri != null) {
            Uri contentUri;
            String scheme = fileUri.getScheme();

            // For the scheme matched here, the URI's path becomes a File that is served through
            // FileProvider, under an authority formed from the package name plus a suffix. Any
            // other scheme is passed on unchanged.
            if (NPStringFog.decode("").equals(scheme)) {
                File file = new File(fileUri.getPath());
                contentUri = FileProvider.getUriForFile(activity, context.getApplicationContext().getPackageName() + NPStringFog.decode(""), file);
            } else {
                contentUri = fileUri;
            }

            Intent openFileIntent = new Intent(NPStringFog.decode(""));
            // NEW_TASK lets startActivity succeed even when the given context is not an activity.
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openFileIntent.setDataAndType(contentUri, mimeType);
            // Grants the receiving app read access to the content URI without needing its own
            // storage permission.
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                context.startActivity(openFileIntent);
                // The activity closes only after another app accepts the intent. Otherwise a toast
                // explains the failure and the activity stays open.
                activity.finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing for a null or empty URL. The receiver is registered before enqueueing, so even
     * a very fast download cannot finish unobserved.
     */
    public void startDownload(String downloadUrl) {
        String fileName = NPStringFog.decode("");

        if (downloadUrl != null && !downloadUrl.isEmpty()) {
            try {
                Uri uri = Uri.parse(downloadUrl);
                activity.registerReceiver(downloadReceiver, new IntentFilter(NPStringFog.decode("")));

                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setMimeType(getMimeType(uri.toString()));
                // The same name serves as the notification title and as the destination file name
                // in the public Downloads folder.
                request.setTitle(fileName);
                request.setDescription(NPStringFog.decode(""));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(NPStringFog.decode(""));
                downloadManager.enqueue(request);

            } catch (IllegalStateException e) {
                // Shows a short toast and enqueues nothing. The receiver registered above remains
                // registered.
                Toast.makeText(activity, NPStringFog.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
