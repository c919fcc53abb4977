/*
 * Base for pooled subtitle decoders. A caller takes an input buffer from dequeueInputBuffer, fills
 * it and returns it through queueInputBuffer, which either drops it or stamps a sequence number
 * and puts it in a priority queue. dequeueOutputBuffer removes due buffers in time order, runs the
 * subclass's decode, and when hasNewSubtitle is true wraps createSubtitles() in a pooled output
 * buffer. Only one input buffer may be outstanding, and it must be queued or flushed before the
 * next dequeue; output buffers return to their pool when release() is called on them.
 */
package app.subtitle.decoder;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;

import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class BaseSubtitleDecoder implements SubtitleDecoder {

    /**
     * Free input buffers, ten at construction; dequeueInputBuffer takes from the front and
     * releaseInputBuffer appends.
     */
    private final ArrayDeque dequeueInputBufferQueue;
    /**
     * Accepted input buffers awaiting decode; natural ordering through compareTo makes the head
     * the next one to decode.
     */
    private final PriorityQueue queuedInputBuffers;
    /**
     * Free output buffers, two at construction; when empty, dequeueOutputBuffer returns null and
     * leaves queued input untouched.
     */
    private final ArrayDeque availableOutputBuffers;
    private long nextSequenceNumber;
    /**
     * Decoding horizon: dequeueOutputBuffer only decodes buffers with timeUs at or below it;
     * flush() sets it to 0.
     */
    private long positionUs;
    /**
     * Not reset by flush(), so queueInputBuffer's drop threshold survives a flush.
     */
    private long startTimeUs;
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued; null means none is
     * outstanding.
     */
    private SubtitleInputBuffer currentInputBuffer;

    /**
     * Every path that gives up an input buffer calls clear() on it before it goes back to the pool.
     */
    private void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
        inputBuffer.clear();
        dequeueInputBufferQueue.add(inputBuffer);
    }

    public BaseSubtitleDecoder() {
        this.dequeueInputBufferQueue = new ArrayDeque<>();
        // Once all ten are dequeued or waiting in the queue, dequeueInputBuffer returns null until
        // dequeueOutputBuffer or flush() frees some.
        for (int i = 0; i < 10; i++) {
            this.dequeueInputBufferQueue.add(new SubtitleInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer's owner routes release() back to releaseOutputBuffer, so
            // releasing one refills this pool; with only two, a third dequeueOutputBuffer returns
            // null until one is released.
            this.availableOutputBuffers.add(new SubtitleOutputBuffer(outputBuffer -> releaseOutputBuffer((androidx.media3.extractor.text.SubtitleOutputBuffer) outputBuffer)));
        }
        this.queuedInputBuffers = new PriorityQueue<>();
        // Long.MIN_VALUE + 1, which queueInputBuffer treats as no start time, so nothing is
        // dropped until setOutputStartTimeUs is called.
        this.startTimeUs = -9223372036854775807L;
    }

    private static final class SubtitleInputBuffer extends androidx.media3.extractor.text.SubtitleInputBuffer implements Comparable {
        private long sequenceNumber;

        public SubtitleInputBuffer() {
        }

        // End-of-stream buffers sort last, the rest by time and then by queue order.
        public int compareBuffers(SubtitleInputBuffer other) {
            boolean thisEndOfStream = isEndOfStream();
            boolean otherEndOfStream = other.isEndOfStream();
            if (thisEndOfStream != otherEndOfStream) {
                if (isEndOfStream()) {
                    return 1;
                }
                return -1;
            }
            // Example: equal timeUs values with sequence numbers 3 and 5 give -1, so the earlier-queued
            // buffer sorts first.
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                delta = this.sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            // Only the sign of delta is returned, so no long-to-int narrowing can flip the result.
            if (delta > 0) {
                return 1;
            }
            return -1;
        }

        @Override
        public int compareTo(Object other) {
            return compareBuffers((SubtitleInputBuffer) other);
        }
    }

    private static final class SubtitleOutputBuffer extends androidx.media3.extractor.text.SubtitleOutputBuffer {
        private DecoderOutputBuffer.Owner releaseListener;

        public SubtitleOutputBuffer(DecoderOutputBuffer.Owner listener) {
            this.releaseListener = listener;
        }

        @Override
        public final void release() {
            releaseListener.releaseOutputBuffer(this);
        }
    }

    @Override
    public final void setOutputStartTimeUs(long startTimeUs) {
        // Affects only buffers queued after the call; buffers already in the queue are not
        // re-checked.
        this.startTimeUs = startTimeUs;
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        // Resets ordering and position but not startTimeUs, and leaves output buffers alone,
        // including any the caller still holds.
        nextSequenceNumber = 0L;
        positionUs = 0L;
        while (!queuedInputBuffers.isEmpty()) {
            // Drains the queue through releaseInputBuffer; with the outstanding buffer below, all
            // ten input buffers are back in the pool afterwards.
            releaseInputBuffer(Util.castNonNull((SubtitleInputBuffer) queuedInputBuffers.poll()));
        }
        SubtitleInputBuffer subtitleInputBuffer = currentInputBuffer;
        if (subtitleInputBuffer != null) {
            releaseInputBuffer(subtitleInputBuffer);
            // Clearing it lets dequeueInputBuffer pass its state check after a flush, even if the
            // caller never queued its buffer.
            currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public androidx.media3.extractor.text.SubtitleInputBuffer dequeueInputBuffer() {
        // checkState throws IllegalStateException if the previous buffer was never queued.
        Assertions.checkState(currentInputBuffer == null);
        if (dequeueInputBufferQueue.isEmpty()) {
            return null;
        }
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) dequeueInputBufferQueue.pollFirst();
        currentInputBuffer = subtitleInputBuffer;
        return subtitleInputBuffer;
    }

    @Override
    public androidx.media3.extractor.text.SubtitleOutputBuffer dequeueOutputBuffer() {
        // Checked before touching the queue, so no input is consumed without an output buffer for
        // it, and the pollFirst calls below always find one.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Takes only buffers whose timeUs is at or below positionUs, in time order, and yields at
        // most one output per call.
        while (!queuedInputBuffers.isEmpty() && (Util.castNonNull((SubtitleInputBuffer) queuedInputBuffers.peek())).timeUs <= positionUs) {
            SubtitleInputBuffer subtitleInputBuffer = Util.castNonNull((SubtitleInputBuffer) queuedInputBuffers.poll());
            // A buffer with isEndOfStream() true yields an output given addFlag(4) and nothing decoded.
            if (subtitleInputBuffer.isEndOfStream()) {
                androidx.media3.extractor.text.SubtitleOutputBuffer outputBuffer = Util.castNonNull((androidx.media3.extractor.text.SubtitleOutputBuffer) availableOutputBuffers.pollFirst());
                outputBuffer.addFlag(4);
                releaseInputBuffer(subtitleInputBuffer);
                return outputBuffer;
            }
            // decode sees buffers in ascending timeUs, queue order for ties, and only up to
            // positionUs.
            decode(subtitleInputBuffer);
            if (hasNewSubtitle()) {
                Subtitle subtitles = createSubtitles();
                androidx.media3.extractor.text.SubtitleOutputBuffer outputBuffer = Util.castNonNull((androidx.media3.extractor.text.SubtitleOutputBuffer) availableOutputBuffers.pollFirst());
                outputBuffer.setContent(subtitleInputBuffer.timeUs, subtitles, Long.MAX_VALUE);
                releaseInputBuffer(subtitleInputBuffer);
                return outputBuffer;
            }
            // A decode with no new subtitle frees its input and the loop moves on to the next due
            // buffer within the same call.
            releaseInputBuffer(subtitleInputBuffer);
        }
        return null;
    }

    protected abstract Subtitle createSubtitles();

    /**
     * Subclasses decode one buffer per call; after each, hasNewSubtitle decides whether
     * createSubtitles fills an output buffer.
     */
    protected abstract void decode(androidx.media3.extractor.text.SubtitleInputBuffer inputBuffer);

    protected abstract boolean hasNewSubtitle();

    protected final androidx.media3.extractor.text.SubtitleOutputBuffer takeAvailableOutputBuffer() {
        return (androidx.media3.extractor.text.SubtitleOutputBuffer) availableOutputBuffers.pollFirst();
    }

    protected final long getPositionUs() {
        return positionUs;
    }

    public void queueInputBuffer(androidx.media3.extractor.text.SubtitleInputBuffer inputBuffer) {
        // inputBuffer must be the one last returned by dequeueInputBuffer().
        Assertions.checkArgument(inputBuffer == currentInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        long timeUs;
        long startTimeUs;
        // Timed buffers that lie before the start time are dropped.
        if (!subtitleInputBuffer.isEndOfStream() && (timeUs = subtitleInputBuffer.timeUs) != Long.MIN_VALUE && (startTimeUs = this.startTimeUs) != -9223372036854775807L && timeUs < startTimeUs) {
            // Example: with startTimeUs 5000, timeUs 4000 is dropped; timeUs Long.MIN_VALUE is always kept.
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            subtitleInputBuffer.sequenceNumber = this.nextSequenceNumber;
            this.nextSequenceNumber++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Cleared on both paths so dequeueInputBuffer() can be called again.
        currentInputBuffer = null;
    }

    /**
     * Reached through an output buffer's release(); clear() runs before the buffer rejoins the pool.
     */
    protected void releaseOutputBuffer(androidx.media3.extractor.text.SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }

}
