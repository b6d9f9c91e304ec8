/*
 * Checks that DownloadCache hands back a stored DownloadRequest only when its download completed.
 * The manager's index is filled with one completed and one failed download.
 */
package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {

    @Test
    public void requestOfUsableDownloadOnly() {
        DownloadManager manager = new DownloadManager();
        DownloadRequest done = new DownloadRequest(Uri.parse("http://127.0.0.1/a.mp4"));
        DownloadRequest failed = new DownloadRequest(Uri.parse("http://127.0.0.1/b.mp4"));
        manager.getDownloadIndex().putDownload(new Download(done, Download.STATE_COMPLETED));
        manager.getDownloadIndex().putDownload(new Download(failed, Download.STATE_FAILED));
        // The cache gets the application context, a data source factory with user agent test, and
        // the prepared manager.
        DownloadCache cache = new DownloadCache(RuntimeEnvironment.getApplication(),
                new DefaultDataSourceFactory(RuntimeEnvironment.getApplication(), "test"), manager);
        // assertSame requires the exact request object put in the index, not an equal copy; the
        // failed request's id gives null.
        assertSame(done, cache.getRequest(done.id));
        assertNull(cache.getRequest(failed.id));
    }
}
