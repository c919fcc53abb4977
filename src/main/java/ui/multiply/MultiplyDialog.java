/*
 * Dialog listing string options; it reports the tapped option to its listener and then closes.
 */
package ui.multiply;

import android.os.Bundle;

import java.util.ArrayList;

public class MultiplyDialog extends MultiplyDialogBase {

  public static MultiplyDialog newInstance(ArrayList options, int scrollPosition) {
    MultiplyDialog dialog = new MultiplyDialog();
    Bundle bundle = new Bundle();
    // These keys must match the ones read in MultiplyDialogBase.onCreate.
    bundle.putStringArrayList("multiply_array", options);
    bundle.putInt("scroll_position", scrollPosition);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onPositionClick(int which) {
    // With no listener set, a tap neither reports a selection nor dismisses the dialog.
    if (listener != null) {
      listener.onSelected((String) options.get(which));
      dismiss();
    }
  }

}
