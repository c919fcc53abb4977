/*
 * Loads one bitmap for a Uri on a background AsyncTask and hands it to an optional BitmapCallback.
 * When the Uri differs from the current one, load starts a FetchBitmapAsyncTask that is given this
 * fetcher, on the thread-pool executor. onBitmapDone records the bitmap, marks it loaded, notifies
 * the listener and drops the task. A new Uri, a null Uri and cancel all go through reset, which
 * cancels any running task first.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.Preconditions;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.concurrent.Executor;

public final class ImageFetcher {
    private final Context context;
    private final ImageHints imageHints;
    private BitmapCache cache;
    private BitmapCallback listener;
    private boolean loaded;
    private Bitmap bitmap;
    private Uri uri;
    private FetchBitmapAsyncTask task;

    public ImageFetcher(Context context) {
        this(context, new ImageHints(-1, 0, 0));
    }

    public ImageFetcher(Context context, ImageHints imageHints) {
        this.context = context;
        this.imageHints = imageHints;
        this.cache = new BitmapCache();
        reset();
    }

    /**
     * Clears the current request so the next load of any Uri starts fresh. Unlike cancel, it keeps
     * the listener.
     */
    private void reset() {
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
        this.uri = null;
        this.bitmap = null;
        this.loaded = false;
    }

    public void cancel() {
        reset();
        this.listener = null;
    }

    public void onBitmapDone(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.loaded = true;
        if (this.listener != null) {
            BitmapCallback bitmapCallback = this.listener;
            bitmapCallback.onBitmapLoaded(bitmap);
        }
        this.task = null;
    }

    public void setListener(BitmapCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns true for a null Uri, after reset; false when a new fetch was started; otherwise the
     * loaded flag for the current Uri. Example: load(a) gives false, and load(a) again gives false
     * until onBitmapDone runs, then true. A later load(b) cancels a's task and gives false.
     */
    public boolean load(Uri uri) {
        FetchBitmapAsyncTask fetchBitmapAsyncTask;
        if (uri == null) {
            reset();
            return true;
        }
        if (!uri.equals(this.uri)) {
            reset();
            this.uri = uri;
            // If either hint value is 0, the task is given 0 for both sizes. All other constructor
            // arguments are the same in both branches.
            if (this.imageHints.E1() == 0 || this.imageHints.p1() == 0) {
                fetchBitmapAsyncTask = new FetchBitmapAsyncTask(this.context, 0, 0, false, 2097152L, 5, 333, 10000, this);
            } else {
                fetchBitmapAsyncTask = new FetchBitmapAsyncTask(this.context, this.imageHints.E1(), this.imageHints.p1(), false, 2097152L, 5, 333, 10000, this);
            }
            this.task = fetchBitmapAsyncTask;
            Preconditions.checkNotNull(this.task);
            AsyncTask asyncTask = this.task;
            Uri uri2 = this.uri;
            Preconditions.checkNotNull(uri2);
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            Uri[] uriArr = {uri2};
            if (asyncTask instanceof AsyncTask) {
                AsyncTaskInstrumentation.executeOnExecutor(asyncTask, executor, uriArr);
            } else {
                asyncTask.executeOnExecutor(executor, uriArr);
            }
            return false;
        }
        return this.loaded;
    }
}
