package appresources;

import com.teldadex.R;

/** Style ids the dialogs read from this table (the full-screen dialog theme). */
public final class CopyBarcodeTooltipDialog {
    public static final int FullScreenDialogTheme = R.style.FullScreenDialogTheme;

    private CopyBarcodeTooltipDialog() {
    }
}
