package media.decode;

import androidx.media3.common.y_2;

/** Interface for a decoder that decodes {@link SampleBuffer} objects. */
public interface BufferDecoder {

  /**
   * Decodes the given {@link SampleBuffer} into a {@link y_2}.
   *
   * @param sampleBuffer The {@link SampleBuffer} to decode.
   * @return A {@link y_2} representing the decoded sample.
   */
  y_2 decode(SampleBuffer sampleBuffer);
}
