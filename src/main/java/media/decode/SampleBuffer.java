package media.decode;

import media.codec.InputBuffer;

/** An {@link InputBuffer} that also carries a sample time. */
public final class SampleBuffer extends InputBuffer {

  /**
   * This is the sample time named in the class description. InputBuffer does not hold it.
   */
  public long timeUs;

  public SampleBuffer() {
    super(1);
  }
}
