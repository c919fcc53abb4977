/*
 * Turns one table section into Metadata holding an AitUrlDescriptor for each application whose
 * descriptors give both a base string and a path. decodeBuffer checks the first byte and hands the
 * array to parse. parse reads the header fields and then each application's descriptor loop,
 * jumping to computed end offsets so that unknown tags are skipped.
 */
package app.ait;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import media.decode.ByteBufferDecoder;
import media.decode.SampleBuffer;

/** Parses AIT sections into metadata entries. */
public final class AitParser extends ByteBufferDecoder {

    /**
     * Returns null, not an empty Metadata, when no application yields both a base and a path.
     */
    private static Metadata parse(ParsableBitArray r) {
        r.skipBits(12);
        int sectionLength = r.readBits(12);
        // The offset counts from the byte after the 12-bit length field. After 24 bits the
        // position is 3, so a length of 100 gives sectionEnd 3 + 100 - 4 = 99.
        int sectionEnd = r.getBytePosition() + sectionLength - 4; // last 4 bytes are not parsed

        // These counts bring the reader to bit 80 (byte 10), so skipBytes starts on a byte
        // boundary.
        r.skipBits(44);
        r.skipBytes(r.readBits(12));                  // skip a length-prefixed block
        r.skipBits(16);

        List<Metadata.Entry> entries = new ArrayList<>();
        while (r.getBytePosition() < sectionEnd) {
            r.skipBits(48);
            int controlCode = r.readBits(8);
            r.skipBits(4);
            int descriptorsLoop = r.readBits(12);
            int descriptorsEnd = r.getBytePosition() + descriptorsLoop;
            String base = null;
            String url = null;
            while (r.getBytePosition() < descriptorsEnd) {
                int tag = r.readBits(8);
                int length = r.readBits(8);
                int descriptorEnd = r.getBytePosition() + length;
                if (tag == 0x02) {
                    int protocolId = r.readBits(16);
                    r.skipBits(8);
                    if (protocolId == 0x03) {
                        while (r.getBytePosition() < descriptorEnd) {
                            int urlLength = r.readBits(8);
                            // Each pass overwrites base, so when several URLs are listed only the
                            // last one is kept.
                            base = r.readBytesAsString(urlLength, StandardCharsets.US_ASCII);
                            int extParams = r.readBits(8);
                            for (int i = 0; i < extParams; i++) {
                                int extLength = r.readBits(8);
                                r.skipBytes(extLength);
                            }
                        }
                    }
                } else if (tag == 0x15) {
                    url = r.readBytesAsString(length, StandardCharsets.US_ASCII);
                }
                // setPosition takes a bit position, hence the times 8. Jumping to the end also
                // covers tags that were skipped or only partly read.
                r.setPosition(descriptorEnd * 8);
            }
            r.setPosition(descriptorsEnd * 8);
            // An application missing either part adds nothing. The two strings are joined with no
            // separator.
            if (base != null && url != null) {
                entries.add(new AitUrlDescriptor(controlCode, base + url));
            }
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }

    @Override
    protected Metadata decodeBuffer(SampleBuffer inputBuffer, ByteBuffer buffer) {
        if (buffer.get() != 0x74) {
            return null;
        }
        // The reader covers the backing array from index 0, so it begins at the byte get() already
        // checked, and parse's first skip steps over it.
        ParsableBitArray r = new ParsableBitArray(buffer.array(), buffer.limit());
        return parse(r);
    }
}
