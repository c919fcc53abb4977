/*
 * Gives typed, non-null references to the views of the about-category screen, whose root is a
 * RelativeLayout. Both inflate methods create the layout and pass its root to bind, and bind looks
 * up every required view by id. Four of those ids are included layouts, footer, footerGitStatus,
 * footer_logo and top, and each is wrapped in its own binding so its children are reachable as
 * nested fields. Every view field is final and is set once by the private constructor. The only
 * way to get an instance is through bind, which returns a binding only when every view was found
 * and otherwise throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;
import app.binding2.TitleShareBinding;

public final class AboutCategoryBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, exposed through getRoot. bind casts it to
     * RelativeLayout, so a root of any other type makes bind throw a ClassCastException.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final SettingsBinding footerLayout;

    @NonNull
    public final CommitInfoBinding footerGitStatusLayout;

    @NonNull
    public final AboutCopyrightBinding footerLogoLayout;

    @NonNull
    public final TextView islemRehberiBtn;

    @NonNull
    public final TitleShareBinding topLayout;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvCampaigns;

    @NonNull
    public final TextView tvCookiePolicy;

    @NonNull
    public final TextView tvElectronicCommercialMessage;

    @NonNull
    public final TextView tvInformationSecurity;

    @NonNull
    public final TextView tvMemberContract;

    @NonNull
    public final TextView tvMoneyDeposit;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRateApp;

    @NonNull
    public final TextView tvResponsibleGame;

    /**
     * Private, so instances come only from bind, and each argument was found and null-checked
     * there. The parameter order must match the single call in bind. Many neighbours share the
     * TextView type, so swapping two of them would still compile but would wire the wrong view to
     * a field.
     */
    private AboutCategoryBinding(@NonNull RelativeLayout rootView, @NonNull SettingsBinding footerLayout,
            @NonNull CommitInfoBinding footerGitStatusLayout, @NonNull AboutCopyrightBinding footerLogoLayout,
            @NonNull TextView islemRehberiButton, @NonNull TitleShareBinding topLayout,
            @NonNull TextView tvAppVersion, @NonNull TextView tvCampaigns, @NonNull TextView tvCookiePolicy,
            @NonNull TextView tvElectronicCommercialMessage, @NonNull TextView tvInformationSecurity,
            @NonNull TextView tvMemberContract, @NonNull TextView tvMoneyDeposit, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvRateApp, @NonNull TextView tvResponsibleGame) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
        this.footerGitStatusLayout = footerGitStatusLayout;
        this.footerLogoLayout = footerLogoLayout;
        this.islemRehberiBtn = islemRehberiButton;
        this.topLayout = topLayout;
        this.tvAppVersion = tvAppVersion;
        this.tvCampaigns = tvCampaigns;
        this.tvCookiePolicy = tvCookiePolicy;
        this.tvElectronicCommercialMessage = tvElectronicCommercialMessage;
        this.tvInformationSecurity = tvInformationSecurity;
        this.tvMemberContract = tvMemberContract;
        this.tvMoneyDeposit = tvMoneyDeposit;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateApp = tvRateApp;
        this.tvResponsibleGame = tvResponsibleGame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the XML root have no container
        // to resolve against. Use the three-argument form when the view will go into a known
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // is what bind needs. When a parent is given, the inflater still builds layout params for
        // it. Attaching, if requested, happens by hand below.
        View root = inflater.inflate(R.layout.activity_about_category, parent, false);
        // parent must be non-null when attachToParent is true. With a null parent, this branch
        // throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutCategoryBinding bind(@NonNull View rootView) {
        // id is written before each lookup. When the chain stops, it therefore still holds the id
        // of the view that was not found.
        int id;
        // The labeled block gives one exit for every failed lookup. A null check that fails falls
        // out of its if statement down to the break. Only a full success returns from inside the
        // block.
        missingId: {
            id = R.id.footer;
            // The lookups run in a fixed order, and only the first missing view is reported. For
            // example, with both tvCampaigns and tvRateApp absent, the error names tvCampaigns,
            // because it is checked first.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer != null) {
                // Binding the included footer here can throw on its own if that included layout
                // lacks a view it requires. That would happen before any later id is checked.
                SettingsBinding binding_footer = SettingsBinding.bind(footer);
                id = R.id.footerGitStatus;
                View footerGitStatus = ViewBindings.findChildViewById(rootView, id);
                if (footerGitStatus != null) {
                    CommitInfoBinding binding_footerGitStatus = CommitInfoBinding.bind(footerGitStatus);
                    id = R.id.footer_logo;
                    View footerLogo = ViewBindings.findChildViewById(rootView, id);
                    if (footerLogo != null) {
                        AboutCopyrightBinding binding_footerLogo = AboutCopyrightBinding.bind(footerLogo);
                        id = R.id.islem_rehberi_btn;
                        TextView islemRehberiButton = ViewBindings.findChildViewById(rootView, id);
                        if (islemRehberiButton != null) {
                            id = R.id.top;
                            View top = ViewBindings.findChildViewById(rootView, id);
                            if (top != null) {
                                TitleShareBinding binding_top = TitleShareBinding.bind(top);
                                id = R.id.tvAppVersion;
                                TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
                                if (tvAppVersion != null) {
                                    id = R.id.tvCampaigns;
                                    TextView tvCampaigns = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCampaigns != null) {
                                        id = R.id.tvCookiePolicy;
                                        TextView tvCookiePolicy = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCookiePolicy != null) {
                                            id = R.id.tvElectronicCommercialMessage;
                                            TextView tvElectronicCommercialMessage = ViewBindings.findChildViewById(rootView, id);
                                            if (tvElectronicCommercialMessage != null) {
                                                id = R.id.tvInformationSecurity;
                                                TextView tvInformationSecurity = ViewBindings.findChildViewById(rootView, id);
                                                if (tvInformationSecurity != null) {
                                                    id = R.id.tvMemberContract;
                                                    TextView tvMemberContract = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMemberContract != null) {
                                                        id = R.id.tvMoneyDeposit;
                                                        TextView tvMoneyDeposit = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMoneyDeposit != null) {
                                                            id = R.id.tvPrivacyPolicy;
                                                            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPrivacyPolicy != null) {
                                                                id = R.id.tvRateApp;
                                                                TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRateApp != null) {
                                                                    id = R.id.tvResponsibleGame;
                                                                    TextView tvResponsibleGame = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvResponsibleGame != null) {
                                                                        // Reached only when every lookup succeeded. The cast
                                                                        // requires the view passed to bind to be a
                                                                        // RelativeLayout.
                                                                        return new AboutCategoryBinding((RelativeLayout) rootView, binding_footer, binding_footerGitStatus, binding_footerLogo, islemRehberiButton, binding_top, tvAppVersion, tvCampaigns, tvCookiePolicy, tvElectronicCommercialMessage, tvInformationSecurity, tvMemberContract, tvMoneyDeposit, tvPrivacyPolicy, tvRateApp, tvResponsibleGame);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed lookup ends up here, with id still set to the view that was missing.
            break missingId;
        }
        // Gives the full name, for example "com.teldadex:id/tvRateApp", which is easier to trace
        // than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
