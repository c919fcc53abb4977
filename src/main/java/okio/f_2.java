/*
 * Declares a byte sink that adds write methods for bytes, numbers, strings and ByteString on top
 * of x0_2 and WritableByteChannel. Most write methods return an f_2, so calls can be written as a
 * chain.
 */
package okio;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends x0_2, WritableByteChannel {
    f_2 F0(String string, int start, int end);

    long H0(Source source);

    f_2 I0(long value);

    f_2 M();

    Buffer e();

    f_2 f1(ByteString data);

    @Override
    void flush() throws IOException;

    f_2 g0();

    f_2 v1(long value);

    f_2 w0(String string);

    f_2 write(byte[] source);

    /**
     * Writes byteCount bytes of the array starting at offset.
     */
    f_2 write(byte[] source, int offset, int byteCount);

    f_2 writeByte(int value);

    f_2 writeInt(int value);

    f_2 writeShort(int value);

    OutputStream x1();
}
