/*
 * Gathers view ids in one class so code can name them without importing R; each field copies the R
 * value of the same name. The ids serve lookups such as findViewById and
 * ViewBindings.findChildViewById, and comparisons against View.getId in click handlers. Whether a
 * field counts as a compile-time constant follows its R field, since each is assigned from one.
 */
package app.resources8;

import com.teldadex.R;

/**
 * View and action ids, each the same value as the R field of that name.
 */
public abstract class Ids {
    /**
     * The class is abstract only so that it is not instantiated directly; it holds nothing but
     * these constants.
     */
    public static final int btnPasswordEdit = R.id.btnPasswordEdit;
    public static final int btnSave = R.id.btnSave;
    public static final int btnSecurityInfoEdit = R.id.btnSecurityInfoEdit;
    public static final int contentItemGroup = R.id.contentItemGroup;
    public static final int edtCurrentPassword = R.id.edtCurrentPassword;
    public static final int edtNewPasswordRetry = R.id.edtNewPasswordRetry;
    public static final int edtTcNo = R.id.edtTcNo;
    public static final int imgCurrentPasswordDelete = R.id.imgCurrentPasswordDelete;
    public static final int imgCurrentPasswordTogglePassword = R.id.imgCurrentPasswordTogglePassword;
    public static final int imgDownArrow = R.id.imgDownArrow;
    public static final int imgNewPasswordRetryDelete = R.id.imgNewPasswordRetryDelete;
    public static final int imgNewPasswordRetryPasswordToggle = R.id.imgNewPasswordRetryPasswordToggle;
    public static final int imgTcNoDelete = R.id.imgTcNoDelete;
    public static final int ivFilter = R.id.ivFilter;
    public static final int layoutHeader = R.id.layoutHeader;
    public static final int lnrPasswordInfo = R.id.lnrPasswordInfo;
    public static final int lnrSecurityInfo = R.id.lnrSecurityInfo;
    /**
     * Like every field here, this is the id from the app's merged R, shared by every layout that
     * declares the same id name, whichever module declares it.
     */
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int rvDataList = R.id.rvDataList;
    public static final int rvItems = R.id.rvItems;
    public static final int selectorPeriod = R.id.selectorPeriod;
    public static final int selectorType = R.id.selectorType;
    /**
     * top is read from the same merged R, so it is the single id that every layout using that id
     * name shares.
     */
    public static final int top = R.id.top;
    public static final int tvCurrentPassword = R.id.tvCurrentPassword;
    public static final int tvCurrentPasswordErrorMessage = R.id.tvCurrentPasswordErrorMessage;
    public static final int tvFilterArea = R.id.tvFilterArea;
    public static final int tvForgotPassword = R.id.tvForgotPassword;
    public static final int tvNewPassword = R.id.tvNewPassword;
    public static final int tvNewPasswordRetry = R.id.tvNewPasswordRetry;
    public static final int tvNewPasswordRetryErrorMessage = R.id.tvNewPasswordRetryErrorMessage;
    public static final int tvPasswordInfo = R.id.tvPasswordInfo;
    public static final int tvPasswordInfoComment = R.id.tvPasswordInfoComment;
    public static final int tvPasswordTitle = R.id.tvPasswordTitle;
    public static final int tvSecurityQuestionEmpty = R.id.tvSecurityQuestionEmpty;
    public static final int tvSecurityQuestionText = R.id.tvSecurityQuestionText;
    public static final int tvSecurityQuestionTitle = R.id.tvSecurityQuestionTitle;
    public static final int tvSecurityTitle = R.id.tvSecurityTitle;
    public static final int tvTcNo = R.id.tvTcNo;
    /**
     * A lookup with one of these ids finds a view only in a layout that declares it; in any other
     * layout the lookup yields null.
     */
    public static final int tvTcNoErrorMessage = R.id.tvTcNoErrorMessage;
}
