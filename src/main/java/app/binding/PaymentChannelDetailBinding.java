/*
 * Binds the fragment_payment_channel_detail layout, rooted in a ScrollView, to twenty-one typed
 * child views. inflate builds the tree and passes the root to bind. bind looks up every child by
 * id in the same order as the fields, checks each for null, and only then builds the binding, so a
 * caller never gets a binding with views missing. The first absent id ends the search with a
 * NullPointerException naming it. The binding holds only view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class PaymentChannelDetailBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it, and it is never looked up by id.
   */
  private final ScrollView rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass, or bind fails with
   * ClassCastException.
   */
  public final Button btnBankScreenShots;

  /**
   * Like every field here, filled by a child lookup under the root and never null once bind
   * returns.
   */
  public final ConstraintLayout constraintCorporateIban;

  public final ConstraintLayout constraintCorporateName;

  public final AppCompatImageView imgBank;

  public final AppCompatImageView imgCopiedCorporateIban;

  public final AppCompatImageView imgCopiedCorporateName;

  public final LinearLayout linearCorporateSection;

  public final LinearLayout linearDetailedContentSection;

  public final TextView txtCommissionInfo;

  public final TextView txtContentName;

  public final TextView txtCorporateIbanTitle;

  public final TextView txtCorporateIbanValue;

  public final TextView txtCorporateName;

  public final TextView txtCorporateNameTitle;

  public final TextView txtCorporateNameValue;

  public final TextView txtDetailedContent;

  public final TextView txtDetailedContentName;

  public final TextView txtSummarizedContent;

  /**
   * The three dividers are typed as plain View, so any view class carrying these ids is accepted
   * without a cast failure.
   */
  public final View viewDividerCorporateIban;

  public final View viewDividerCorporateName;

  public final View viewDividerDetailedContent;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Parameters follow field order, so a new view must be added to the field list, this signature,
   * the assignments and the call in bind together.
   */
  private PaymentChannelDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBankScreenShots, @NonNull ConstraintLayout constraintCorporateIban,
      @NonNull ConstraintLayout constraintCorporateName, @NonNull AppCompatImageView imgBank,
      @NonNull AppCompatImageView imgCopiedCorporateIban,
      @NonNull AppCompatImageView imgCopiedCorporateName,
      @NonNull LinearLayout linearCorporateSection,
      @NonNull LinearLayout linearDetailedContentSection, @NonNull TextView txtCommissionInfo,
      @NonNull TextView txtContentName, @NonNull TextView txtCorporateIbanTitle,
      @NonNull TextView txtCorporateIbanValue, @NonNull TextView txtCorporateName,
      @NonNull TextView txtCorporateNameTitle, @NonNull TextView txtCorporateNameValue,
      @NonNull TextView txtDetailedContent, @NonNull TextView txtDetailedContentName,
      @NonNull TextView txtSummarizedContent, @NonNull View viewDividerCorporateIban,
      @NonNull View viewDividerCorporateName, @NonNull View viewDividerDetailedContent) {
    // The fields are final, so a binding never changes which views it points to after
    // construction.
    this.rootView = rootView;
    this.btnBankScreenShots = btnBankScreenShots;
    this.constraintCorporateIban = constraintCorporateIban;
    this.constraintCorporateName = constraintCorporateName;
    this.imgBank = imgBank;
    this.imgCopiedCorporateIban = imgCopiedCorporateIban;
    this.imgCopiedCorporateName = imgCopiedCorporateName;
    this.linearCorporateSection = linearCorporateSection;
    this.linearDetailedContentSection = linearDetailedContentSection;
    this.txtCommissionInfo = txtCommissionInfo;
    this.txtContentName = txtContentName;
    this.txtCorporateIbanTitle = txtCorporateIbanTitle;
    this.txtCorporateIbanValue = txtCorporateIbanValue;
    this.txtCorporateName = txtCorporateName;
    this.txtCorporateNameTitle = txtCorporateNameTitle;
    this.txtCorporateNameValue = txtCorporateNameValue;
    this.txtDetailedContent = txtDetailedContent;
    this.txtDetailedContentName = txtDetailedContentName;
    this.txtSummarizedContent = txtSummarizedContent;
    this.viewDividerCorporateIban = viewDividerCorporateIban;
    this.viewDividerCorporateName = viewDividerCorporateName;
    this.viewDividerDetailedContent = viewDividerDetailedContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. addView then attaches
    // on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_payment_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a break fires id names the view that was not
    // found. If txtContentName, the tenth lookup, is absent, the nine before it succeed, the
    // message names txtContentName, and the rest are never searched.
    missingId: {
      id = R.id.btnBankScreenShots;
      // findChildViewById is generic, so this declaration fixes the type. A found view of another
      // class throws ClassCastException here instead of breaking out.
      Button btnBankScreenShots = ViewBindings.findChildViewById(rootView, id);
      if (btnBankScreenShots == null) {
        break missingId;
      }

      id = R.id.constraintCorporateIban;
      ConstraintLayout constraintCorporateIban = ViewBindings.findChildViewById(rootView, id);
      if (constraintCorporateIban == null) {
        break missingId;
      }

      id = R.id.constraintCorporateName;
      ConstraintLayout constraintCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (constraintCorporateName == null) {
        break missingId;
      }

      id = R.id.imgBank;
      AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgCopiedCorporateIban;
      AppCompatImageView imgCopiedCorporateIban = ViewBindings.findChildViewById(rootView, id);
      if (imgCopiedCorporateIban == null) {
        break missingId;
      }

      id = R.id.imgCopiedCorporateName;
      AppCompatImageView imgCopiedCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (imgCopiedCorporateName == null) {
        break missingId;
      }

      id = R.id.linearCorporateSection;
      LinearLayout linearCorporateSection = ViewBindings.findChildViewById(rootView, id);
      if (linearCorporateSection == null) {
        break missingId;
      }

      id = R.id.linearDetailedContentSection;
      LinearLayout linearDetailedContentSection = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailedContentSection == null) {
        break missingId;
      }

      id = R.id.txtCommissionInfo;
      TextView txtCommissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionInfo == null) {
        break missingId;
      }

      id = R.id.txtContentName;
      TextView txtContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtContentName == null) {
        break missingId;
      }

      // Title and value are separate lookups; missing either one fails bind.
      id = R.id.txtCorporateIbanTitle;
      TextView txtCorporateIbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateIbanTitle == null) {
        break missingId;
      }

      id = R.id.txtCorporateIbanValue;
      TextView txtCorporateIbanValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateIbanValue == null) {
        break missingId;
      }

      id = R.id.txtCorporateName;
      TextView txtCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateName == null) {
        break missingId;
      }

      id = R.id.txtCorporateNameTitle;
      TextView txtCorporateNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateNameTitle == null) {
        break missingId;
      }

      id = R.id.txtCorporateNameValue;
      TextView txtCorporateNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateNameValue == null) {
        break missingId;
      }

      id = R.id.txtDetailedContent;
      TextView txtDetailedContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedContent == null) {
        break missingId;
      }

      id = R.id.txtDetailedContentName;
      TextView txtDetailedContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedContentName == null) {
        break missingId;
      }

      id = R.id.txtSummarizedContent;
      TextView txtSummarizedContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSummarizedContent == null) {
        break missingId;
      }

      // These lookups return plain View, so only presence is checked, not class.
      id = R.id.viewDividerCorporateIban;
      View viewDividerCorporateIban = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCorporateIban == null) {
        break missingId;
      }

      id = R.id.viewDividerCorporateName;
      View viewDividerCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCorporateName == null) {
        break missingId;
      }

      id = R.id.viewDividerDetailedContent;
      View viewDividerDetailedContent = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDetailedContent == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 21 lookups succeed. A root of another type throws
      // ClassCastException here, not the NullPointerException below.
      return new PaymentChannelDetailBinding((ScrollView) rootView, btnBankScreenShots,
          constraintCorporateIban, constraintCorporateName, imgBank, imgCopiedCorporateIban,
          imgCopiedCorporateName, linearCorporateSection, linearDetailedContentSection,
          txtCommissionInfo, txtContentName, txtCorporateIbanTitle, txtCorporateIbanValue,
          txtCorporateName, txtCorporateNameTitle, txtCorporateNameValue, txtDetailedContent,
          txtDetailedContentName, txtSummarizedContent, viewDividerCorporateIban,
          viewDividerCorporateName, viewDividerDetailedContent);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
