package app.subtitle.decoder;

import androidx.media3.common.util.a_2;
import androidx.media3.common.util.y0_2;
import androidx.media3.extractor.text.k_2;
import androidx.media3.extractor.text.l_2;
import androidx.media3.extractor.text.p_2;
import androidx.media3.extractor.text.q_2;

import decoder.BufferReleaseListener;

import java.util.ArrayDeque;

/**
 * Pools of ten input and two output buffers are made here once and reused; this class allocates
 * buffers only in its constructor.
 */
abstract class BaseSubtitleDecoder implements l_2 {

    private final ArrayDeque dequeueInputBufferQueue;
    private final ArrayDeque queuedInputBuffers;
    private final ArrayDeque availableOutputBuffers;
    private long nextSequenceNumber;
    private long positionUs;
    private long startTimeUs;
    private SubtitleInputBuffer currentInputBuffer;

    /**
     * Every path that gives up an input buffer calls k() on it before it goes back to the pool.
     */
    private void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
        inputBuffer.k();
        dequeueInputBufferQueue.add(inputBuffer);
    }

    public BaseSubtitleDecoder() {
        this.dequeueInputBufferQueue = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            this.dequeueInputBufferQueue.add(new SubtitleInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            this.availableOutputBuffers.add(new SubtitleOutputBuffer(outputBuffer -> releaseOutputBuffer((q_2) outputBuffer)));
        }
        this.queuedInputBuffers = new ArrayDeque<>();
        // -9223372036854775807L marks the start time as unset, which turns off the early-buffer
        // drop in queueInputBuffer.
        this.startTimeUs = -9223372036854775807L;
    }

    private static final class SubtitleInputBuffer extends p_2 implements Comparable {
        private long sequenceNumber;

        public SubtitleInputBuffer() {
        }

        // End-of-stream buffers sort last, the rest by time and then by queue order.
        public int compareBuffers(SubtitleInputBuffer other) {
            boolean thisEndOfStream = n();
            boolean otherEndOfStream = other.n();
            if (thisEndOfStream != otherEndOfStream) {
                if (n()) {
                    return 1;
                }
                return -1;
            }
            // Example: equal f values with sequence numbers 3 and 5 give -1, so the earlier-queued
            // buffer sorts first.
            long delta = this.f - other.f;
            if (delta == 0) {
                delta = this.sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            if (delta > 0) {
                return 1;
            }
            return -1;
        }

        @Override
        public int compareTo(Object obj) {
            return compareBuffers((SubtitleInputBuffer) obj);
        }
    }

    private static final class SubtitleOutputBuffer extends q_2 {
        private BufferReleaseListener.Callback releaseListener;

        public SubtitleOutputBuffer(BufferReleaseListener.Callback listener) {
            this.releaseListener = listener;
        }

        /**
         * Hands this buffer back to the decoder's output pool through releaseOutputBuffer.
         */
        @Override
        public final void u() {
            releaseListener.onRelease(this);
        }
    }

    @Override
    public final void b(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override
    public void d(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void f(Object inputBuffer) {
        queueInputBuffer((p_2) inputBuffer);
    }

    @Override
    public void flush() {
        // Sequence numbers restart at zero and all queued and handed-out input buffers return to
        // the pool; output buffers and startTimeUs stay as they are.
        nextSequenceNumber = 0L;
        positionUs = 0L;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer((SubtitleInputBuffer) y0_2.i((SubtitleInputBuffer) queuedInputBuffers.poll()));
        }
        SubtitleInputBuffer subtitleInputBuffer = currentInputBuffer;
        if (subtitleInputBuffer != null) {
            releaseInputBuffer(subtitleInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public p_2 e() {
        // Only one input buffer may be out at a time, until queueInputBuffer or flush takes it
        // back. Returns null once all ten are out.
        a_2.g(currentInputBuffer == null);
        if (dequeueInputBufferQueue.isEmpty()) {
            return null;
        }
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) dequeueInputBufferQueue.pollFirst();
        currentInputBuffer = subtitleInputBuffer;
        return subtitleInputBuffer;
    }

    @Override
    public q_2 a() {
        // Returns before touching the queue, so no input is consumed without a free output buffer
        // to hold its result.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Takes only buffers whose f is at or below positionUs, in arrival order, and yields at
        // most one output per call.
        while (!queuedInputBuffers.isEmpty() && ((SubtitleInputBuffer) y0_2.i((SubtitleInputBuffer) queuedInputBuffers.peek())).f <= positionUs) {
            SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) y0_2.i((SubtitleInputBuffer) queuedInputBuffers.poll());
            // A buffer with n() true yields an output given i(4) and nothing decoded.
            if (subtitleInputBuffer.n()) {
                q_2 outputBuffer = (q_2) y0_2.i((q_2) availableOutputBuffers.pollFirst());
                outputBuffer.i(4);
                releaseInputBuffer(subtitleInputBuffer);
                return outputBuffer;
            }
            decode(subtitleInputBuffer);
            if (hasNewSubtitle()) {
                k_2 subtitles = createSubtitles();
                q_2 outputBuffer = (q_2) y0_2.i((q_2) availableOutputBuffers.pollFirst());
                outputBuffer.v(subtitleInputBuffer.f, subtitles, Long.MAX_VALUE);
                releaseInputBuffer(subtitleInputBuffer);
                return outputBuffer;
            }
            // Inputs that give no new subtitle are consumed and the loop moves on.
            releaseInputBuffer(subtitleInputBuffer);
        }
        return null;
    }

    protected abstract k_2 createSubtitles();

    protected abstract void decode(p_2 inputBuffer);

    protected abstract boolean hasNewSubtitle();

    /**
     * Returns null when both output buffers are out.
     */
    protected final q_2 takeAvailableOutputBuffer() {
        return (q_2) availableOutputBuffers.pollFirst();
    }

    protected final long getPositionUs() {
        return positionUs;
    }

    public void queueInputBuffer(p_2 inputBuffer) {
        // inputBuffer must be the one last returned by e().
        a_2.a(inputBuffer == currentInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        long timeUs;
        long startTimeUs;
        // Timed buffers that lie before the start time are dropped.
        if (!subtitleInputBuffer.n() && (timeUs = subtitleInputBuffer.f) != Long.MIN_VALUE && (startTimeUs = this.startTimeUs) != -9223372036854775807L && timeUs < startTimeUs) {
            // Example: with startTimeUs 5000, f 4000 is dropped; f Long.MIN_VALUE is always kept.
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            // Only kept buffers take a sequence number.
            subtitleInputBuffer.sequenceNumber = this.nextSequenceNumber;
            this.nextSequenceNumber++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Cleared on both paths so e() can be called again.
        currentInputBuffer = null;
    }

    /**
     * Reached through an output buffer's u(); k() runs before the buffer rejoins the pool.
     */
    protected void releaseOutputBuffer(q_2 outputBuffer) {
        outputBuffer.k();
        availableOutputBuffers.add(outputBuffer);
    }

}
