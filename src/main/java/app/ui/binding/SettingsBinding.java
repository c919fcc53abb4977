/*
 * Binds the settings screen by looking up seven required children of its root LinearLayout and
 * keeping typed references to them. bind walks the ids in a fixed order, stops at the first one it
 * cannot find and throws a NullPointerException naming it; otherwise it builds the binding.
 * Several fields are named differently from the layout ids and constructor parameters they come
 * from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.common.ui.view.OswaldTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button calculateSwitcher;

  public final Button environmentSwitcher;

  public final Button helpBtn;

  public final Button testSettings;

  public final Button writeMessageBtn;

  public final OswaldTextView customerServiceNo;

  public final TextView tvRemoveUser;

  /**
   * Parameters come in layout id order, which differs from field order. btnCalculateSwitcher goes
   * to calculateSwitcher, tvCustomerService to customerServiceNo, btnEnvironmentSwitcher to
   * environmentSwitcher, btnHelp to helpBtn, btnTestSettings to testSettings, and btnWriteMessage
   * to writeMessageBtn.
   */
  private SettingsBinding(LinearLayout rootView, Button btnCalculateSwitcher,
      OswaldTextView tvCustomerService, Button btnEnvironmentSwitcher,
      Button btnHelp, Button btnTestSettings, TextView tvRemoveUser,
      Button btnWriteMessage) {
    this.rootView = rootView;
    this.calculateSwitcher = btnCalculateSwitcher;
    this.environmentSwitcher = btnEnvironmentSwitcher;
    this.helpBtn = btnHelp;
    this.testSettings = btnTestSettings;
    this.writeMessageBtn = btnWriteMessage;
    this.customerServiceNo = tvCustomerService;
    this.tvRemoveUser = tvRemoveUser;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsBinding bind(View rootView) {
    // Always holds the id under test, so after a break it is the id of the missing view.
    int id;
    missingId: {
      // The error message shows the resource name of the first missing view.
      id = R.id.calculate_switcher;
      Button btnCalculateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateSwitcher == null) {
        break missingId;
      }

      id = R.id.customer_service_no;
      OswaldTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.environment_switcher;
      Button btnEnvironmentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvironmentSwitcher == null) {
        break missingId;
      }

      id = R.id.help_btn;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.testSettings;
      Button btnTestSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSettings == null) {
        break missingId;
      }

      id = R.id.tvRemoveUser;
      TextView tvRemoveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveUser == null) {
        break missingId;
      }

      id = R.id.write_message_btn;
      Button btnWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, btnCalculateSwitcher, tvCustomerService, btnEnvironmentSwitcher, btnHelp, btnTestSettings, tvRemoveUser, btnWriteMessage);
    }
    // Reached only through a break, since success returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
