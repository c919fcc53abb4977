package media.decode;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

/**
 * Abstract base class for a {@link BufferDecoder} that decodes a {@link ByteBuffer}. Subclasses
 * must implement {@link #decodeBuffer(SampleBuffer, ByteBuffer)} to handle the
 * decoding of the byte buffer.
 */
public abstract class ByteBufferDecoder implements BufferDecoder {

  /**
   * The method is final, so every subclass gets the same buffer checks before decodeBuffer runs.
   */
  @Override
  public final Metadata decode(SampleBuffer sampleBuffer) {
    ByteBuffer byteBuffer = Assertions.checkNotNull(sampleBuffer.data);
    // The buffer must be array-backed, start at offset zero and not have been read yet.
    Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
    // With position 0 and arrayOffset 0, byteBuffer.array()[i] is byte i of the unread data.
    return decodeBuffer(sampleBuffer, byteBuffer);
  }

  /**
   * Implement this method in subclasses to decode the given {@link ByteBuffer}. This method is
   * called after the buffer has been validated as being backed by a byte array.
   *
   * @param sampleBuffer The {@link SampleBuffer} containing the {@link ByteBuffer} to decode.
   * @param byteBuffer The {@link ByteBuffer} to be decoded.
   * @return A {@link Metadata} representing the decoded sample.
   */
  protected abstract Metadata decodeBuffer(SampleBuffer sampleBuffer, ByteBuffer byteBuffer);
}
