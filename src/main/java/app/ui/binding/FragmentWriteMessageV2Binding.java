/*
 * Declares the views of the fragment_write_message_v2 layout for data binding: buttons, text
 * fields, linear layouts, a RecyclerView, a WebView, an app-defined file picker and an included
 * title bar binding. The constructor stores its view arguments in public final fields, and the two
 * static inflate methods obtain the concrete subclass through ViewDataBinding.inflateInternal. The
 * class declares no bound variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TitleBarBinding2;
import com.teldadex.R;
import com.teldadex.ui.taboutside.myaccount.fragments.customview.CustomFilePicker;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentWriteMessageV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnMessageClose;

  @NonNull
  public final Button btnMessageHelped;

  @NonNull
  public final Button btnMessageNotHelped;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final CustomFilePicker customFilePicker;

  @NonNull
  public final EditText etSubtitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout layoutMessageButtons;

  @NonNull
  public final LinearLayout layoutMessageProcessDetail;

  @NonNull
  public final LinearLayout layoutWriteMessage;

  @NonNull
  public final LinearLayout recipientLayout;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * layoutToolbar is typed as TitleBarBinding2, a binding rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding2 layoutToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are assigned purely by position, and several parameter names differ from the fields
   * they fill: attachButton becomes btnMessageClose, recipientField becomes etMessage, fileList
   * becomes layoutToolbar and hintText becomes btnDone. A caller must follow the field order, not
   * the parameter names.
   */
  protected FragmentWriteMessageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button attachButton, Button sendButton, Button saveButton,
      Button cancelButton, CustomFilePicker filePicker, EditText subjectField,
      EditText messageField, EditText recipientField, LinearLayout attachmentsLayout,
      LinearLayout subjectLayout, LinearLayout messageLayout, LinearLayout recipientLayout,
      LinearLayout footerLayout, RecyclerView recyclerView, TextInputLayout inputLayout,
      TitleBarBinding2 fileList, TextView titleText, TextView counterText, TextView hintText,
      WebView webView) {
    // ViewDataBinding receives the component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageClose = attachButton;
    this.btnMessageHelped = sendButton;
    this.btnMessageNotHelped = saveButton;
    this.btnSendMessage = cancelButton;
    this.customFilePicker = filePicker;
    this.etSubtitle = subjectField;
    this.etTitle = messageField;
    this.etMessage = recipientField;
    this.layoutMessageButtons = attachmentsLayout;
    this.layoutMessageProcessDetail = subjectLayout;
    this.layoutWriteMessage = messageLayout;
    this.recipientLayout = recipientLayout;
    this.llBottomSheet = footerLayout;
    this.rvItems = recyclerView;
    this.inputLayout = inputLayout;
    // The included title bar arrives already bound, so its own child views are reached through
    // this binding.
    this.layoutToolbar = fileList;
    this.titleText = titleText;
    this.counterText = counterText;
    this.btnDone = hintText;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWriteMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; delegation below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWriteMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The concrete class returned is the one the data binding framework maps to this layout id.
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_write_message_v2, root, attachToRoot, component);
  }
}
