package app.bitmap;

import android.os.IInterface;

public interface ProgressPublisher extends IInterface {
    /**
     * Receives progress as a current and a total count.
     */
    void onProgress(long current, long total);
}
