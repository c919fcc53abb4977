package app.ait;

import androidx.media3.common.util.f0_2;
import androidx.media3.common.y_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import media.decode.ByteBufferDecoder;
import media.decode.SampleBuffer;

/** Parses AIT sections into metadata entries. */
public final class AitParser extends ByteBufferDecoder {

    /**
     * Returns null, not an empty y_2, when no application yields both a base and a path.
     */
    private static y_2 parse(f0_2 r) {
        r.r(12);
        int sectionLength = r.h(12);
        int sectionEnd = r.d() + sectionLength - 4; // last 4 bytes are not parsed

        r.r(44);
        r.s(r.h(12));                  // skip a length-prefixed block
        r.r(16);

        List<y_2.a_2> entries = new ArrayList<>();
        // sectionEnd is fixed before the header skips, so the loop stops short of the trailing 4
        // bytes.
        while (r.d() < sectionEnd) {
            r.r(48);
            int controlCode = r.h(8);
            r.r(4);
            int descriptorsLoop = r.h(12);
            int descriptorsEnd = r.d() + descriptorsLoop;
            // Reset for each application, so a base or path never carries over to the next one.
            String base = null;
            String url = null;
            while (r.d() < descriptorsEnd) {
                int tag = r.h(8);
                int length = r.h(8);
                int descriptorEnd = r.d() + length;
                if (tag == 0x02) {
                    int protocolId = r.h(16);
                    r.r(8);
                    if (protocolId == 0x03) {
                        // If several bases appear, only the last one read is kept.
                        while (r.d() < descriptorEnd) {
                            int urlLength = r.h(8);
                            base = r.l(urlLength, StandardCharsets.US_ASCII);
                            int extParams = r.h(8);
                            for (int i = 0; i < extParams; i++) {
                                int extLength = r.h(8);
                                r.s(extLength);
                            }
                        }
                    }
                } else if (tag == 0x15) {
                    url = r.l(length, StandardCharsets.US_ASCII);
                }
                // Moves on from descriptorEnd, which came from the length field, so unread bytes
                // or unknown tags do not shift the next tag.
                r.p(descriptorEnd * 8);
            }
            r.p(descriptorsEnd * 8);
            if (base != null && url != null) {
                // Joined with no separator: "a/" plus "b.html" gives "a/b.html".
                entries.add(new AitUrlDescriptor(controlCode, base + url));
            }
        }
        return entries.isEmpty() ? null : new y_2(entries);
    }

    @Override
    protected y_2 decodeBuffer(SampleBuffer inputBuffer, ByteBuffer buffer) {
        // Any other first byte yields null, and nothing else is read.
        if (buffer.get() != 0x74) {
            return null;
        }
        f0_2 r = new f0_2(buffer.array(), buffer.limit());
        return parse(r);
    }
}
