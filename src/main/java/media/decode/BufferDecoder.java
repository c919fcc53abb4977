package media.decode;

import androidx.media3.common.Metadata;

/** Interface for a decoder that decodes {@link SampleBuffer} objects. */
public interface BufferDecoder {

  /**
   * Decodes the given {@link SampleBuffer} into a {@link Metadata}.
   *
   * @param sampleBuffer The {@link SampleBuffer} to decode.
   * @return A {@link Metadata} representing the decoded sample.
   */
  Metadata decode(SampleBuffer sampleBuffer);
}
