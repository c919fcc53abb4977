package media.decode;

import androidx.media3.decoder.DecoderInputBuffer;

/** An {@link DecoderInputBuffer}, whose inherited timeUs carries the sample time. */
public final class SampleBuffer extends DecoderInputBuffer {

  public SampleBuffer() {
    super(1);
  }
}
