package media.decode;

import androidx.media3.decoder.DecoderInputBuffer;

/** An {@link DecoderInputBuffer} that also carries a sample time. */
public final class SampleBuffer extends DecoderInputBuffer {

  /**
   * This is the sample time named in the class description. DecoderInputBuffer does not hold it.
   */
  public long timeUs;

  public SampleBuffer() {
    super(1);
  }
}
