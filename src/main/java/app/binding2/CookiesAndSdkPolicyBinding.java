/*
 * Holds typed references for the cookies and SDK policy screen: one accept button, a nested
 * binding for an included toolbar, and eighteen text views. A subclass supplies every view through
 * the protected constructor. The static inflate methods build the whole layout without a parent
 * view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids.LayoutIds;

public abstract class CookiesAndSdkPolicyBinding extends ViewDataBinding {
  public final Button acceptButton;

  /**
   * The included toolbar has a binding of its own, so its views are reached through this object,
   * not as fields here.
   */
  public final ToolbarTitleBinding includedBar;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView subtitleText;

  public final TextView cookieText;

  public final TextView policyText;

  public final TextView linkText;

  public final TextView footerText;

  public final TextView detailText;

  public final TextView noteText;

  public final TextView listText;

  public final TextView itemText;

  public final TextView sectionText;

  public final TextView sectionTitle;

  public final TextView headingText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView captionText;

  /**
   * Arguments are assigned by position, so views must be passed in exactly this order. Two swapped
   * TextViews still compile but put text in the wrong place.
   */
  protected CookiesAndSdkPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, ToolbarTitleBinding includedBar, TextView titleText, TextView bodyText,
      TextView subtitleText, TextView cookieText, TextView policyText, TextView linkText,
      TextView footerText, TextView detailText, TextView noteText, TextView listText,
      TextView itemText, TextView sectionText, TextView sectionTitle, TextView headingText,
      TextView labelText, TextView valueText, TextView hintText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.includedBar = includedBar;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.cookieText = cookieText;
    this.policyText = policyText;
    this.linkText = linkText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.listText = listText;
    this.itemText = itemText;
    this.sectionText = sectionText;
    this.sectionTitle = sectionTitle;
    this.headingText = headingText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.captionText = captionText;
  }

  public static CookiesAndSdkPolicyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static CookiesAndSdkPolicyBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and its XML
    // layout parameters are not resolved against any parent. The caller must attach it, for
    // example as an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_cookies_and_sdk_policy, null, false, component);
  }
}
