/*
 * Receives progress reports and republishes each current/total pair on its FetchBitmapAsyncTask.
 */
package app.bitmap;

final class BitmapProgressListener extends ProgressPublisherStub {
    final FetchBitmapAsyncTask task;

    BitmapProgressListener(FetchBitmapAsyncTask task, TaskParams taskParams) {
        this.task = task;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Both values are boxed into one Long array, with current first and total second.
        this.task.publishProgress(new Long[]{Long.valueOf(current), Long.valueOf(total)});
    }
}
