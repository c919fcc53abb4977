/*
 * Declares a byte sink that takes bytes from a Buffer, can be flushed and closed, and exposes a
 * Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface x0_2 extends Closeable, Flushable {
    /**
     * Narrows Closeable.close so callers need not catch IOException.
     */
    @Override
    void close();

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
