/*
 * Maps between playback time and byte position for data described by a XingFrame, using the
 * frame's optional seek table. create returns a seekable instance only when the frame supplies
 * both a data length and a table; otherwise both lookups fall back to time 0. Table entries are
 * indexed by whole percent of the duration and hold positions on a 0–256 scale of dataLength.
 * interpolateTime and getSeekPoints interpolate linearly between neighbouring entries, working in
 * opposite directions.
 */
package app.media.seek;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

final class XingSeekMap implements Seeker {
    /**
     * Absolute byte position passed to create; both lookups measure offsets from it.
     */
    private final long dataStart;

    private final int headerSize;
    /**
     * Holds the durationUs constructor argument, so percentToBytes, both getters and the time
     * clamping all work in that unit.
     */
    private final long dataSize;
    private final int frameCount;
    /**
     * Length of the data in bytes, or -1 when it is unknown; only seekable instances carry a real
     * value.
     */
    private final long dataLength;
    /**
     * Null makes the instance unseekable; otherwise entry i is the position, on a 0–256 scale of
     * dataLength, reached at i percent of the duration.
     */
    private final long[] seekTable;
    private final long endOffset;

    /**
     * Non-seekable form: dataLength becomes -1 and seekTable becomes null.
     */
    private XingSeekMap(long dataStart, int headerSize, long dataSize, int frameCount) {
        this(dataStart, headerSize, dataSize, frameCount, -1L, null);
    }

    /**
     * Returns null when the frame has no duration, so callers must check the result.
     */
    public static XingSeekMap create(XingFrame xingFrame, long position) {
        long durationUs = xingFrame.computeDurationUs();
        // The frame carries no known duration
        if (durationUs == -9223372036854775807L) {
            return null;
        }
        long dataLength = xingFrame.dataLength;
        // A known length and a table are both required, because the interpolation divides by
        // dataLength and reads the table.
        if (dataLength != -1L && xingFrame.seekTable != null) {
            return new XingSeekMap(
                    position,
                    xingFrame.header.c,
                    durationUs,
                    xingFrame.header.f,
                    dataLength,
                    xingFrame.seekTable);
        } else {
            return new XingSeekMap(position, xingFrame.header.c, durationUs,
                    xingFrame.header.f);
        }
    }

    /**
     * Integer share of dataSize; for example, dataSize 10,000,000 and percent 49 give 4,900,000.
     */
    private long percentToBytes(int percent) {
        return dataSize * percent / 100;
    }

    @Override
    public long interpolateTime(long position) {
        // Example with dataLength 1,000,000, dataSize 10,000,000, seekTable[49]=120 and
        // seekTable[50]=130: offset 500,000 scales to 128.0, the floor search picks index 49, and
        // the result is 4,900,000 + round(0.8 × 100,000) = 4,980,000.
        long positionOffset = position - dataStart;
        // Positions inside the header map to 0, and so does every position when there is no table.
        if (!isSeekable() || positionOffset <= headerSize) {
            return 0L;
        }
        long[] seekTable = androidx.media3.common.util.Assertions.checkStateNotNull(this.seekTable);
        double scaledPosition = (positionOffset * 256.0) / dataLength;
        // The floor search on the truncated scaled value finds the last entry not above it, or
        // index 0 when every entry is larger.
        int prevPointIndex = Util.binarySearchFloor(seekTable, (long) scaledPosition, true,
                true);
        long prevPointBytes = percentToBytes(prevPointIndex);
        long prevPointTime = seekTable[prevPointIndex];
        long nextPointBytes = percentToBytes(prevPointIndex + 1);
        // Entry 99 has no successor, so the top of the scale, 256, closes the last segment.
        long nextPointTime =
                prevPointIndex == 99 ? 256 : seekTable[prevPointIndex + 1];
        // Equal neighbours would divide by zero, so the offset within the segment is taken as 0.
        long bytesToSeekTime = prevPointTime == nextPointTime ? 0L :
                Math.round((scaledPosition - prevPointTime) / (nextPointTime - prevPointTime)
                        * (nextPointBytes - prevPointBytes));
        return prevPointBytes + bytesToSeekTime;
    }

    @Override
    public long getDurationUs() {
        return dataSize;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Without a table, the only seek point is time 0 at the first byte after the header.
        if (!isSeekable()) {
            return new SeekMap.SeekPoints(
                    new SeekPoint(0, dataStart + headerSize));
        }
        // Clamping to [0, dataSize] keeps percentDuration within 0–100 for the branches below.
        timeUs = Util.constrainValue(timeUs, 0, dataSize);
        double percentDuration = (100.0 * timeUs) / dataSize;
        double percentPosition;
        if (percentDuration <= 0.0) {
            percentPosition = 0.0;
        } else if (percentDuration >= 100.0) {
            percentPosition = 256.0;
        } else {
            // Continuing the example, timeUs 4,980,000 gives percentDuration 49.8, index 49, and
            // percentPosition 120 + 0.8 × 10 = 128.
            int prevPointIndex = (int) percentDuration;
            long[] seekTable = androidx.media3.common.util.Assertions.checkStateNotNull(this.seekTable);
            double prevPointPosition = seekTable[prevPointIndex];
            double nextPointPosition = (prevPointIndex == 99) ? 256.0 : seekTable[prevPointIndex + 1];
            percentPosition =
                    prevPointPosition + ((percentDuration - prevPointIndex)
                            * (nextPointPosition - prevPointPosition));
        }
        // 128 / 256 × 1,000,000 rounds to 500,000, which is the offset the earlier example started
        // from.
        long positionOffset = Math.round((percentPosition / 256.0) * dataLength);
        // The clamp keeps the seek target out of the header and before the last data byte.
        positionOffset = Util.constrainValue(positionOffset, headerSize, dataLength - 1);
        return new SeekMap.SeekPoints(
                new SeekPoint(timeUs,
                        dataStart + positionOffset));
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }

    @Override
    public long getDataSize() {
        return dataSize;
    }

    private XingSeekMap(
            long dataStart, int headerSize, long durationUs, int frameCount, long dataLength, long[] seekTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.dataSize = durationUs;
        this.frameCount = frameCount;
        this.dataLength = dataLength;
        this.seekTable = seekTable;
        // The end byte position: -1 when the length is unknown, otherwise dataStart +
        // dataLength.
        endOffset = dataLength != -1L ? dataStart + dataLength : -1L;

    }

}
