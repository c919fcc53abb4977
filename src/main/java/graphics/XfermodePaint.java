/*
 * Paint subclass that can install a PorterDuff transfer mode at construction and that ignores
 * calls to set text locales. A mode-taking constructor wraps the mode in a new PorterDuffXfermode,
 * replacing whatever transfer mode the Paint had.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XfermodePaint extends Paint {

    public XfermodePaint() {}

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        // Runs after the implicit super(), so the Paint starts with default flags and then gets
        // the transfer mode.
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        // super(flags) must come first, so the flags are set before the transfer mode.
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are deliberately ignored.
    }
}
