package app.ait;

import androidx.media3.common.y_2;

/**
 * Application URL entry read from an AIT section, exposed as a metadata entry.
 */
public final class AitUrlDescriptor implements y_2.a_2 {

    /**
     * Set only by AitParser, which reads it with r.h(8). It is stored unchanged and not validated.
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
