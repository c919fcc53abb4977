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
  public final Button attachButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CustomFilePicker filePicker;

  @NonNull
  public final EditText subjectField;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final EditText recipientField;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout recipientLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * fileList is typed as TitleBarBinding2, a binding rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final TitleBarBinding2 fileList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are positional: four Buttons, three EditTexts, five LinearLayouts and three
   * TextViews each come in a row. A swap inside a group compiles and binds the wrong view, so keep
   * this order matched to the field list.
   */
  protected FragmentWriteMessageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button attachButton, Button sendButton, Button saveButton,
      Button cancelButton, CustomFilePicker filePicker, EditText subjectField,
      EditText messageField, EditText recipientField, LinearLayout attachmentsLayout,
      LinearLayout subjectLayout, LinearLayout messageLayout, LinearLayout recipientLayout,
      LinearLayout footerLayout, RecyclerView recyclerView, TextInputLayout inputLayout,
      TitleBarBinding2 fileList, TextView titleText, TextView counterText, TextView hintText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachButton = attachButton;
    this.sendButton = sendButton;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.filePicker = filePicker;
    this.subjectField = subjectField;
    this.messageField = messageField;
    this.recipientField = recipientField;
    this.attachmentsLayout = attachmentsLayout;
    this.subjectLayout = subjectLayout;
    this.messageLayout = messageLayout;
    this.recipientLayout = recipientLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.fileList = fileList;
    this.titleText = titleText;
    this.counterText = counterText;
    this.hintText = hintText;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWriteMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWriteMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null it supplies layout params even with attachToRoot false; the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_write_message_v2, root, attachToRoot, component);
  }
}
