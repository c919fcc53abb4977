package app.ait;

import androidx.media3.common.Metadata;

/**
 * Application URL entry read from an AIT section, exposed as a metadata entry.
 */
public final class AitUrlDescriptor implements Metadata.Entry {

    /**
     * Set only by AitParser, which reads it with r.readBits(8). It is stored unchanged and not validated.
     */
    public final int controlCode;
    /** Base URL joined with the application path. */
    public final String url;

    public AitUrlDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override public String toString() { return "Ait(controlCode=" + controlCode + ",url=" + url + ")"; }
}
