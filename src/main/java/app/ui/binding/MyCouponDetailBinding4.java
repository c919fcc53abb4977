/*
 * Binds a coupon detail screen. It maps the views of an 82-slot layout, one of which is an
 * included login-required layout, and recomputes text, visibility and background resources from
 * four inputs: a coupon detail response, a date formatter, client preferences and a view model.
 * Each setter records a dirty bit under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step, adds internal bits for the values it must derive,
 * and writes only the views whose inputs changed. The included binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.melbebex.binding.ShareMelbeBexTextBinding;
import app.binding2.BackButtonBinding;
import app.binding2.LoginRequiredBinding;
import app.network.ClientPreferences;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindings;

import com.teldadex.R;
import com.teldadex.common.model.TjkEnumCouponType;
import com.teldadex.common.util.DateHelper;
import com.teldadex.bridator.mycoupons.detail.HRMyCouponDetailViewModel;
import com.teldadex.bridator.mycoupons.detail.section.info.CouponDetailInfoSection;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkEnumBrasaTraType;
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2;

/**
 * Extends the abstract detail binding whose view fields and variable fields are used here. This
 * class fills those fields from the mapped bindings array and supplies the binding logic.
 */
public class MyCouponDetailBinding4 extends MyCouponDetailBinding3 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 82 binding slots, the same count passed to mapBindings. Slot 36 is the parent
        // view of the included login-required layout, and that layout's binding lands in slot 39.
        INCLUDES = new IncludedLayouts(82);
        INCLUDES.setIncludes(36,
            new String[]{"login_required_view"},
            new int[]{39},
            new int[]{R.layout.login_required_view});
        // Maps view ids to slots 37 to 81 for views that are looked up by id only. Slot 0, the
        // tagged views and the include table cover the remaining slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_parent, 37);
        sViewsWithIds.put(R.id.btnShareCouponMelbeBex, 38);
        sViewsWithIds.put(R.id.hrMyCouponDetailTitle, 40);
        sViewsWithIds.put(R.id.img_copy, 41);
        sViewsWithIds.put(R.id.popup_window, 42);
        sViewsWithIds.put(R.id.barrier, 43);
        sViewsWithIds.put(R.id.hrBrasaTraDetailCancelProcessContent, 44);
        sViewsWithIds.put(R.id.hrMyCouponDetailCancelInfoText, 45);
        sViewsWithIds.put(R.id.hrMyCouponDetailCancelInfoIcon, 46);
        sViewsWithIds.put(R.id.guideline4, 47);
        sViewsWithIds.put(R.id.hrSavedBrasaTraText, 48);
        sViewsWithIds.put(R.id.savedCouponShareAmountTitleTextView, 49);
        sViewsWithIds.put(R.id.savedCouponShareAmountInfo, 50);
        sViewsWithIds.put(R.id.savedSharedInfoBarrier, 51);
        sViewsWithIds.put(R.id.txt_copy_tooltip, 52);
        sViewsWithIds.put(R.id.containerShare, 53);
        sViewsWithIds.put(R.id.hrMyCouponDetailShareTitle, 54);
        sViewsWithIds.put(R.id.containerShareAmount, 55);
        sViewsWithIds.put(R.id.hrMyCouponDetailShareAmountTitle, 56);
        sViewsWithIds.put(R.id.containerPartner, 57);
        sViewsWithIds.put(R.id.hrMyCouponDetailPartnerNumberTitle2, 58);
        sViewsWithIds.put(R.id.hrMyCouponDetailShareLeftPayAmountTitle, 59);
        sViewsWithIds.put(R.id.totalCouponPrizeTitle, 60);
        sViewsWithIds.put(R.id.shareAmountTitleTextView, 61);
        sViewsWithIds.put(R.id.shareAmountInfo, 62);
        sViewsWithIds.put(R.id.guideline2, 63);
        sViewsWithIds.put(R.id.guideline3, 64);
        sViewsWithIds.put(R.id.barrierRecyclerView, 65);
        sViewsWithIds.put(R.id.rootSavedCouponButtons, 66);
        sViewsWithIds.put(R.id.tvRemoveCoupon, 67);
        sViewsWithIds.put(R.id.tvPlayCoupon, 68);
        sViewsWithIds.put(R.id.useNewCouponContainer, 69);
        sViewsWithIds.put(R.id.btnUseNewCoupon, 70);
        sViewsWithIds.put(R.id.tvMakeNewCoupon, 71);
        sViewsWithIds.put(R.id.playedCouponContainer, 72);
        sViewsWithIds.put(R.id.btnArchiveCoupon, 73);
        sViewsWithIds.put(R.id.imgBtnAlreadyShareCouponMelbeBex, 74);
        sViewsWithIds.put(R.id.rootBulletinSharedPlayCouponButtons, 75);
        sViewsWithIds.put(R.id.tvAddPartner, 76);
        sViewsWithIds.put(R.id.tvBuyPayAgain, 77);
        sViewsWithIds.put(R.id.frBottomButton, 78);
        sViewsWithIds.put(R.id.btnBePartner, 79);
        sViewsWithIds.put(R.id.frShareBrasaTra, 80);
        sViewsWithIds.put(R.id.tvShareBrasaTra, 81);
    }
    /**
     * Root view taken from slot 0; its tag is cleared in the constructor like the tag-located
     * views.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included layout. invalidateAll, hasPendingBindings and executeBindings
     * forward to it, so it refreshes in step with this binding.
     */
    private final LoginRequiredBinding loginRequiredView;
    // dirty bits: 0x1 view model, 0x4 coupon detail, 0x8 text formatter, 0x10 match data, 0x40 invalidate all
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree into an 82-element array using the include and id
     * tables, and the private constructor unpacks that array.
     */
    public MyCouponDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, INCLUDES, sViewsWithIds));
    }
    /**
     * Slots 37 and 38 hold layouts that get their own bindings only when the view exists;
     * otherwise null is passed. Every other slot is cast straight to the type the parent expects,
     * so a layout whose view types differ fails here with a ClassCastException.
     */
    private MyCouponDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[37] != null ? BackButtonBinding.bind((android.view.View) bindings[37]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , bindings[38] != null ? ShareMelbeBexTextBinding.bind((android.view.View) bindings[38]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (CouponDetailInfoSection) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[74]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.constraintlayout.widget.Barrier) bindings[51]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            );
        // Views located through layout tags have those tags set to null once they are held in
        // fields.
        this.oddThreeLayout.setTag(null);
        this.oddOneDivider.setTag(null);
        this.oddOneLabel.setTag(null);
        this.oddTwoDivider.setTag(null);
        this.oddXDivider.setTag(null);
        this.outcomeDivider.setTag(null);
        this.buttonDivider.setTag(null);
        this.infoDivider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.infoSection.setTag(null);
        this.footerLayout.setTag(null);
        this.footerTextOne.setTag(null);
        this.selectionList.setTag(null);
        this.selectionValue.setTag(null);
        this.selectionLayout.setTag(null);
        this.priceValue.setTag(null);
        this.stakeLayout.setTag(null);
        this.stakeValue.setTag(null);
        this.payoutLayout.setTag(null);
        this.payoutLabel.setTag(null);
        this.payoutValue.setTag(null);
        this.payoutIcon.setTag(null);
        this.payoutNote.setTag(null);
        this.statusLayout.setTag(null);
        this.resultLabel.setTag(null);
        this.removeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding was built by mapBindings from the include table. Registering it as
        // contained links it to this binding as its parent.
        this.loginRequiredView = (LoginRequiredBinding) bindings[39];
        setContainedBinding(this.loginRequiredView);
        this.detailsLayoutThree.setTag(null);
        this.shareLabel.setTag(null);
        this.shareDivider.setTag(null);
        this.shareLayout.setTag(null);
        this.closeLabel.setTag(null);
        this.closeLayout.setTag(null);
        this.helpIcon.setTag(null);
        this.helpLabel.setTag(null);
        // Marks the root with this binding, then invalidateAll schedules a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 rather than adding to them. Every mask tested in
     * executeBindings contains 0x40 or a bit derived from it, so the next pass recomputes and
     * writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
        loginRequiredView.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here or in the included binding. The lock covers only the
     * read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loginRequiredView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The super constructor was given a local field count of 0, so no observables are registered
     * here and this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the detail, sets its bit under the lock, notifies property listeners with the fixed
     * id and schedules a rebind. Views change only when executeBindings later runs.
     */
    @Override
    public void setCouponDetail(TjkMyCouponDetailResponseV2 couponDetail) {
        this.couponDetail = couponDetail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCouponType(TjkEnumCouponType couponType) {
        this.couponType = couponType;
    }

    /**
     * A new formatter makes the next pass reformat the program date into the payout and result
     * labels. It causes no other view writes.
     */
    @Override
    public void setTextFormatter(DateHelper textFormatter) {
        this.textFormatter = textFormatter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPlayable(Boolean playable) {
        this.isPlayable = playable;
    }

    /**
     * A change here makes the next pass rebuild only the barcode label in the title text. That
     * label depends on both these preferences and the detail.
     */
    @Override
    public void setMatchData(ClientPreferences matchData) {
        this.matchData = matchData;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The view model bit makes the next pass recheck the selection layout's visibility. That check
     * also re-reads whether the detail is complete.
     */
    @Override
    public void setViewModel(HRMyCouponDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setter that runs during this pass
     * therefore marks bits for the next pass instead of having them wiped. All later tests use the
     * local copy, including the internal bits added below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read into a local once, so every value in a pass comes from the same
        // objects.
        HRMyCouponDetailViewModel viewModel = this.viewModel;
        TjkMyCouponDetailResponseV2 couponDetail = this.couponDetail;
        DateHelper textFormatter = this.textFormatter;
        ClientPreferences matchData = this.matchData;
        TjkEnumBrasaTraType brasaTraType = null;
        String payoutValueText;
        boolean helpVisible;
        String countText;
        boolean detailSectionVisible;
        boolean hasCouponDetail;
        boolean subtitleVisible;
        boolean payoutIconVisible;
        String priceText;
        boolean stakeVisible;
        String footerText;
        String closeText;
        boolean payoutValueVisible;
        String helpText;
        String payoutNoteText;
        boolean brasaTra;
        boolean titleVisible;
        String selectionText;
        int backgroundResId;
        // 0x5d covers all four input bits plus 0x40, so this block runs whenever any input
        // changed. If none changed, the else branch leaves every derived value at its empty
        // default.
        if ((0x5dL & dirtyFlags) != 0L) {
            // 0x44 means the detail changed or everything was invalidated; only then are the
            // detail's getters called.
            long couponDetailFlags = dirtyFlags & 0x44L;
            if (couponDetailFlags != 0L) {
                int stakeCount;
                boolean payoutHidden;
                int currentCount;
                int totalCount;
                if (couponDetail != null) {
                    payoutValueText = couponDetail.getPrize();
                    helpVisible = couponDetail.hasTaxAmount();
                    subtitleVisible = couponDetail.isBarcodeAvailable();
                    payoutIconVisible = couponDetail.isWinnerWithRefund();
                    priceText = couponDetail.getCostText();
                    stakeCount = couponDetail.getMultiplier();
                    brasaTra = couponDetail.isBrasaTra();
                    footerText = couponDetail.getRacesText();
                    closeText = couponDetail.getRefundAmountText();
                    payoutHidden = couponDetail.shouldShowWaitingState();
                    currentCount = couponDetail.getSharedCountOfCoupon();
                    totalCount = couponDetail.getTotalShareCount();
                    titleVisible = couponDetail.isSaved();
                    helpText = couponDetail.getTaxAmountText();
                    selectionText = couponDetail.displayBetText();
                    payoutNoteText = couponDetail.getMaxWinningAmountText();
                    backgroundResId = couponDetail.statusColorRes();
                } else {
                    payoutValueText = null;
                    priceText = null;
                    footerText = null;
                    closeText = null;
                    helpText = null;
                    selectionText = null;
                    payoutNoteText = null;
                    helpVisible = false;
                    currentCount = 0;
                    totalCount = 0;
                    subtitleVisible = false;
                    payoutIconVisible = false;
                    stakeCount = 0;
                    brasaTra = false;
                    payoutHidden = false;
                    titleVisible = false;
                    backgroundResId = 0;
                }
                if (couponDetailFlags != 0L) {
                    // 66560 is 0x10400 and 33280 is 0x8200. For a brasaTra coupon, bits 0x10000
                    // and 0x400 are added, and these later enable the winner-status check and the
                    // shareable check. Otherwise neither bit is set, so both results stay false.
                    dirtyFlags |= brasaTra ? 66560L : 33280L;
                }
                if (couponDetail != null) {
                    hasCouponDetail = true;
                } else {
                    hasCouponDetail = false;
                }
                // 0x4000 is added only for a non-null detail, and it is the bit that permits the
                // refund-or-tax query further down.
                if ((dirtyFlags & 0x44L) != 0L) {
                    if (hasCouponDetail) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The stake layout shows only for a positive multiplier; zero or a negative value
                // hides it.
                if (stakeCount > 0) {
                    stakeVisible = true;
                } else {
                    stakeVisible = false;
                }
                payoutValueVisible = !payoutHidden;
                // Builds the shared count as current, slash, total. For example, 2 and 5 give 2/5,
                // and a null detail gives 0/0.
                String countPrefix = currentCount + "/";
                countText = countPrefix + totalCount;
            } else {
                payoutValueText = null;
                countText = null;
                priceText = null;
                footerText = null;
                closeText = null;
                helpText = null;
                selectionText = null;
                payoutNoteText = null;
                helpVisible = false;
                hasCouponDetail = false;
                subtitleVisible = false;
                payoutIconVisible = false;
                stakeVisible = false;
                brasaTra = false;
                payoutValueVisible = false;
                titleVisible = false;
                backgroundResId = 0;
            }
            // 0x45 adds the view-model bit to the detail bits. Completeness is needed for the
            // selection layout, which also depends on the view model, and for several dividers
            // that depend on the detail only.
            long detailSectionFlags = dirtyFlags & 0x45L;
            if (detailSectionFlags != 0L) {
                if (couponDetail != null) {
                    detailSectionVisible = couponDetail.isComplete();
                } else {
                    detailSectionVisible = false;
                }
                if (detailSectionFlags != 0L) {
                    // 0x100 enables the view-model query for the selection layout. For example, if
                    // only the view model changed and the detail is complete, the flags become
                    // 0x101. The selection layout is then re-evaluated, and the detail-driven
                    // views are left untouched.
                    if (detailSectionVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x40000 is added only when the detail itself changed, because the sorting-option
                // result feeds views that are written only on a detail change.
                if ((dirtyFlags & 0x44L) != 0L) {
                    if (detailSectionVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                detailSectionVisible = false;
            }
        } else {
            payoutValueText = null;
            countText = null;
            priceText = null;
            footerText = null;
            closeText = null;
            helpText = null;
            selectionText = null;
            payoutNoteText = null;
            helpVisible = false;
            hasCouponDetail = false;
            detailSectionVisible = false;
            subtitleVisible = false;
            payoutIconVisible = false;
            stakeVisible = false;
            brasaTra = false;
            payoutValueVisible = false;
            titleVisible = false;
            backgroundResId = 0;
        }
        String dateText;
        // The program date needs both the detail and the formatter, so it follows 0x4c. A null
        // detail gives null even when a formatter is set.
        if ((dirtyFlags & 0x4cL) != 0L && couponDetail != null) {
            dateText = couponDetail.formatProgramDate(textFormatter);
        } else {
            dateText = null;
        }
        String formattedTitle;
        // The barcode label combines the detail with the client preferences, so it follows 0x54.
        if ((dirtyFlags & 0x54L) != 0L && couponDetail != null) {
            formattedTitle = couponDetail.barcodeLabel(matchData);
        } else {
            formattedTitle = null;
        }
        // The detail is queried only when 0x4000 was set, which happens only when the detail is
        // non-null and has changed.
        boolean detailsVisible = (dirtyFlags & 0x4000L) != 0L && couponDetail != null ? couponDetail.hasRefundOrTaxAction() : false;
        boolean selectionVisible;
        if ((0x100L & dirtyFlags) != 0L) {
            // A null view model counts as not hidden, so the selection shows whenever the detail
            // is complete.
            selectionVisible = !(viewModel != null ? viewModel.isSelectionHidden() : false);
        } else {
            selectionVisible = false;
        }
        boolean infoVisible;
        if ((0x40000L & dirtyFlags) != 0L && couponDetail != null) {
            infoVisible = couponDetail.hasSortingOption();
        } else {
            infoVisible = false;
        }
        boolean winnerCoupon;
        // 0x10000 is set only for brasaTra coupons; a null status counts as not a winner.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TjkEnumCouponType couponDetailType;
            if (couponDetail != null) {
                couponDetailType = couponDetail.getStatus();
            } else {
                couponDetailType = null;
            }
            if (couponDetailType != null) {
                winnerCoupon = couponDetailType.isWinnerCoupon();
            } else {
                winnerCoupon = false;
            }
        } else {
            winnerCoupon = false;
        }
        boolean shareStatus;
        if ((dirtyFlags & 0x400L) != 0L && couponDetail != null) {
            shareStatus = couponDetail.isShareable();
        } else {
            shareStatus = false;
        }
        // Forces the selection layout hidden for an incomplete detail or when the relevant bits
        // are clear, so the view model's answer matters only for a complete detail.
        if ((dirtyFlags & 0x45L) == 0L || !detailSectionVisible) {
            selectionVisible = false;
        }
        long couponDetailFlags = dirtyFlags & 0x44L;
        if (couponDetailFlags != 0L) {
            // These resets tie each flag to its parent condition. Share and winner status need
            // brasaTra, refund-or-tax details need a detail, and sorting info needs a complete
            // detail.
            if (!brasaTra) {
                shareStatus = false;
            }
            if (!hasCouponDetail) {
                detailsVisible = false;
            }
            if (!brasaTra) {
                winnerCoupon = false;
            }
            if (!detailSectionVisible) {
                infoVisible = false;
            }
            // 0x1000 marks that the shareable check passed, and that is the only case in which the
            // share status type is read.
            if (couponDetailFlags != 0L) {
                if (shareStatus) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            detailsVisible = false;
            infoVisible = false;
            winnerCoupon = false;
            shareStatus = false;
        }
        boolean pendingForShareCompleted;
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (couponDetail != null) {
                brasaTraType = couponDetail.getBrasaTraStatus();
            }
            // A null detail or a null share status counts as not pending.
            if (brasaTraType != null) {
                pendingForShareCompleted = brasaTraType.isPendingForShareCompleted();
            } else {
                pendingForShareCompleted = false;
            }
        } else {
            pendingForShareCompleted = false;
        }
        long bindFlags = dirtyFlags & 0x44L;
        // The share layout shows only when the detail changed, the coupon is shareable and its
        // share is pending completion. For example, a shareable brasaTra coupon that is not
        // pending keeps the layout hidden.
        boolean shareLayoutVisible = bindFlags != 0L ? shareStatus ? pendingForShareCompleted : false : false;
        // All detail-driven views are written together, and only on a detail change or a full
        // invalidation. A change to the formatter, match data or view model alone skips this
        // block.
        if (bindFlags != 0L) {
            ViewBindings.setVisible(this.oddThreeLayout, infoVisible);
            ViewBindings.setVisible(this.oddOneDivider, brasaTra);
            ViewBindings.setVisible(this.oddOneLabel, detailSectionVisible);
            ViewBindings.setVisible(this.oddTwoDivider, detailSectionVisible);
            ViewBindings.setVisible(this.oddXDivider, detailSectionVisible);
            ViewBindings.setVisible(this.outcomeDivider, brasaTra);
            ViewBindings.setVisible(this.buttonDivider, detailSectionVisible);
            ViewBindings.setVisible(this.infoDivider, infoVisible);
            ViewBindings.setVisible(this.titleText, titleVisible);
            ViewBindings.setVisible(this.subtitleText, subtitleVisible);
            ViewBindings.setVisible(this.infoSection, hasCouponDetail);
            TextViewBindingAdapter.setText(this.footerTextOne, footerText);
            ViewBindings.setVisible(this.selectionList, hasCouponDetail);
            TextViewBindingAdapter.setText(this.selectionValue, selectionText);
            // One resource id from statusColorRes is applied as the background of several layouts.
            // A null detail passes 0.
            ViewBindings.setBackgroundRes(this.selectionLayout, backgroundResId);
            TextViewBindingAdapter.setText(this.priceValue, priceText);
            ViewBindings.setVisible(this.stakeLayout, stakeVisible);
            ViewBindings.setBackgroundRes(this.stakeLayout, backgroundResId);
            TextViewBindingAdapter.setText(this.stakeValue, countText);
            ViewBindings.setVisible(this.payoutLayout, hasCouponDetail);
            ViewBindings.setBackgroundRes(this.payoutLayout, backgroundResId);
            ViewBindings.setVisible(this.payoutValue, payoutValueVisible);
            TextViewBindingAdapter.setText(this.payoutValue, payoutValueText);
            ViewBindings.setVisible(this.payoutIcon, payoutIconVisible);
            TextViewBindingAdapter.setText(this.payoutNote, payoutNoteText);
            ViewBindings.setVisible(this.statusLayout, winnerCoupon);
            ViewBindings.setBackgroundRes(this.statusLayout, backgroundResId);
            ViewBindings.setVisible(this.removeIcon, titleVisible);
            ViewBindings.setVisible(this.detailsLayoutThree, detailsVisible);
            ViewBindings.setBackgroundRes(this.detailsLayoutThree, backgroundResId);
            // The share label receives the same bet text as the selection value.
            TextViewBindingAdapter.setText(this.shareLabel, selectionText);
            ViewBindings.setVisible(this.shareDivider, brasaTra);
            ViewBindings.setVisible(this.shareLayout, shareLayoutVisible);
            ViewBindings.setBackgroundRes(this.shareLayout, backgroundResId);
            TextViewBindingAdapter.setText(this.closeLabel, closeText);
            ViewBindings.setVisible(this.helpIcon, helpVisible);
            TextViewBindingAdapter.setText(this.helpLabel, helpText);
        }
        // Runs after the detail block, so on a detail change the title's visibility is set above
        // and its barcode text here.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, formattedTitle);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            // Visibility of the selection layout is set apart from its background, because it also
            // reacts to view-model changes.
            ViewBindings.setVisible(this.selectionLayout, selectionVisible);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            // Both labels receive the same formatted program date.
            TextViewBindingAdapter.setText(this.payoutLabel, dateText);
            TextViewBindingAdapter.setText(this.resultLabel, dateText);
        }
        // Runs the included binding's pending work in this pass, so it updates together with this
        // binding.
        ViewDataBinding.executeBindingsOn(this.loginRequiredView);
    }

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id. A value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.couponDetail == variableId) {
            setCouponDetail((TjkMyCouponDetailResponseV2) variable);
        }
        else if (BR.couponType == variableId) {
            setCouponType((TjkEnumCouponType) variable);
        }
        else if (BR.textFormatter == variableId) {
            setTextFormatter((DateHelper) variable);
        }
        else if (BR.playable == variableId) {
            setPlayable((Boolean) variable);
        }
        else if (BR.matchData == variableId) {
            setMatchData((ClientPreferences) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HRMyCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
