/*
 * Resolves a data-binding object for a view inflated from one of 22 layouts, and maps tag strings
 * and binding ids back to names and ids by reflection. A static table turns each supported layout
 * resource id into a local index from 1 to 22. getDataBinder switches on that index, checks the
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId runs the reverse path, from a tag string back to the layout id.
 */
package com.teldadex.common.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.res.ids.LayoutIds;

import app.binding2.BetTypeSelectorBindingImpl;
import app.binding2.WebViewBindingImpl;
import app.binding2.PopupBalanceBindingImpl;
import app.binding2.UpToDatePopupBindingImpl;
import app.binding2.NoticeBindingImpl;
import app.binding2.DialogBindingImpl;
import app.binding2.OtpVerificationBindingImpl;
import app.binding2.ContentHeaderBindingImpl;
import app.binding2.TopArrowBackOswaldBindingImpl;
import app.binding2.ActivityWebviewBindingImpl;
import app.binding2.OtpVerificationBinding2;
import app.binding2.ToolbarBindingImpl;
import app.binding2.TitleBarBindingImpl;
import app.binding2.EmailInputBindingImpl;
import app.binding2.DialogBaseTutorialBindingImpl;
import app.binding2.PhoneVerificationBinding;
import app.binding2.AllowPermissionDialogBinding;
import app.binding2.ScrollTabsBindingImpl;
import app.binding2.KvkConditionsBindingImpl;
import app.binding2.LoginRequiredBindingImpl;
import app.binding2.TutorialBindingImpl;
import app.binding2.NoInternetConnectionDialogFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from LayoutIds and values are local case indices, despite the
   * field name. SparseIntArray.get returns 0 for an absent key, so 0 means "not handled here" and
   * the indices start at 1.
   */
  private static final SparseIntArray viewIdToLayoutId;

  static {
        // Capacity 22 matches the number of put calls below. Adding a layout needs a new put and a
        // new case in getDataBinder, both using the same unique index.
        viewIdToLayoutId = new SparseIntArray(22);
        // The index only ties a layout to its switch case. Here the indices follow the layout
        // names alphabetically.
        viewIdToLayoutId.put(LayoutIds.activity_campain_detail_webview, 1);
        viewIdToLayoutId.put(LayoutIds.activity_cookies_and_sdk_policy, 2);
        viewIdToLayoutId.put(LayoutIds.activity_webview, 3);
        viewIdToLayoutId.put(LayoutIds.activity_write_message, 4);
        viewIdToLayoutId.put(LayoutIds.dialog_base_tutorial, 5);
        viewIdToLayoutId.put(LayoutIds.dialog_device_notifications_if_necessary_v2, 6);
        viewIdToLayoutId.put(LayoutIds.fragment_content_tutorial, 7);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_bet_type_selector, 8);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_contact_verification, 9);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_email_confirmation_code_verify, 10);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_max_try_count, 11);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_phone_confirmation_code_verify, 12);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_retrieval_email, 13);
        viewIdToLayoutId.put(LayoutIds.layout_bottom_sheet_dialog_retrieval_phone, 14);
        viewIdToLayoutId.put(LayoutIds.layout_common_talmetra_tab, 15);
        viewIdToLayoutId.put(LayoutIds.layout_kvk_buttons, 16);
        viewIdToLayoutId.put(LayoutIds.login_required_view, 17);
        viewIdToLayoutId.put(LayoutIds.no_internet_connection_dialog_fragment, 18);
        viewIdToLayoutId.put(LayoutIds.popup_balance, 19);
        viewIdToLayoutId.put(LayoutIds.popup_favorite_market, 20);
        viewIdToLayoutId.put(LayoutIds.top_arrow_back_oswald, 21);
        viewIdToLayoutId.put(LayoutIds.top_back_oswald, 22);
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two fresh mapper objects is built on every call; capacity 2 matches the
    // two add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldadex.core.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.popup_balance yields 19. An id not put in the static block yields 0
    // and falls through to return null.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a null tag throws a RuntimeException for any
      // handled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one tag: "layout/", then the layout name, then "_0". Any other tag
      // throws an IllegalArgumentException naming the layout and the received tag, rather than
      // returning null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_campain_detail_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campain_detail_webview is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_cookies_and_sdk_policy_0".equals(tag)) {
            return new NoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cookies_and_sdk_policy is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // A layout's name and its binding class's name need not match; for example,
        // activity_write_message builds ToolbarBindingImpl. Read the pairing from this switch
        // rather than inferring it from names.
        case  4: {
          if ("layout/activity_write_message_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_message is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_base_tutorial_0".equals(tag)) {
            return new DialogBaseTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_tutorial is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_device_notifications_if_necessary_v2_0".equals(tag)) {
            return new AllowPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_notifications_if_necessary_v2 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_content_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_tutorial is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_bottom_sheet_bet_type_selector_0".equals(tag)) {
            return new BetTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_bet_type_selector is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_bottom_sheet_dialog_contact_verification_0".equals(tag)) {
            return new UpToDatePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_contact_verification is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_bottom_sheet_dialog_email_confirmation_code_verify_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_email_confirmation_code_verify is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_bottom_sheet_dialog_max_try_count_0".equals(tag)) {
            return new ContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_max_try_count is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_bottom_sheet_dialog_phone_confirmation_code_verify_0".equals(tag)) {
            return new OtpVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_phone_confirmation_code_verify is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_bottom_sheet_dialog_retrieval_email_0".equals(tag)) {
            return new EmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_retrieval_email is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_bottom_sheet_dialog_retrieval_phone_0".equals(tag)) {
            return new PhoneVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_retrieval_phone is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_common_talmetra_tab_0".equals(tag)) {
            return new ScrollTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_talmetra_tab is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_kvk_buttons_0".equals(tag)) {
            return new KvkConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kvk_buttons is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/login_required_view_0".equals(tag)) {
            return new LoginRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_required_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/no_internet_connection_dialog_fragment_0".equals(tag)) {
            return new NoInternetConnectionDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_connection_dialog_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/popup_balance_0".equals(tag)) {
            return new PopupBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_balance is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/popup_favorite_market_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_favorite_market is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/top_arrow_back_oswald_0".equals(tag)) {
            return new TopArrowBackOswaldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_arrow_back_oswald is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/top_back_oswald_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_back_oswald is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table. A handled id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        // Even for a handled layout with a tag present, this overload builds no binding and
        // returns null whenever it does not throw.
        return null;
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans the public fields of BR by reflection and returns the name of the first field whose
    // static int value equals localId, or null if none matches. Each call walks the fields again.
    for (java.lang.reflect.Field field : com.teldadex.BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the whole scan with null instead of moving on to the next
        // field.
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not shaped like "layout/<name>_0", returns 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field with that name from LayoutIds. For example, "layout/popup_balance_0" has
      // length 22, so substring(7, 20) gives "popup_balance".
      int layoutId = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A real LayoutIds field whose id is missing from the table still gives 0, so only the 22
      // handled layouts produce a nonzero result.
      return viewIdToLayoutId.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // An unknown field name throws NoSuchFieldException, which is a
      // ReflectiveOperationException, and also maps to 0.
      return 0;
    }
  }
}
