/*
 * Stand-in for androidx.core's FileProvider (only getUriForFile): gives a content:// Uri for a
 * file under the given authority (the file's absolute path becomes the Uri path). It only builds
 * the Uri; it serves no content.
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileProvider {
    private FileProvider() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        // androidx maps the path through configured roots and throws for files outside them.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
