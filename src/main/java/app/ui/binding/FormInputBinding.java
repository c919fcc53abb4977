package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with 28 view references and one variable. Go by each field's type, not its name:
 * passwordLayout is a TextView, confirmButton a TextInputLayout and answerError a Button.
 */
public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a possible value besides true and false. It starts null.
     */
    protected Boolean checkedValue;

    // Variables from view Ids

    public final android.widget.CheckBox repeatVisibilityIcon;
    public final android.widget.LinearLayout tcLayout;
    public final android.widget.TextView passwordLayout;
    public final com.google.android.material.textfield.TextInputLayout repeatLayout;
    public final android.widget.EditText questionLayout;
    public final android.widget.EditText answerLayout;
    public final android.widget.EditText identityApproveView;
    public final android.widget.ImageView Handicap;
    public final android.widget.ImageView repeatField;
    /**
     * answerField is the binding of an included layout, not a view, so its views are reached
     * through it.
     */
    public final app.binding2.KvkConditionsBinding answerField;
    public final com.google.android.material.textfield.TextInputLayout questionField;
    public final com.teldadex.view.ClearableEditText questionText;
    public final android.widget.LinearLayout kvkFirstCheckBox;
    public final android.widget.TextView kvkSecondCheckBox;
    public final com.google.android.material.textfield.TextInputLayout securityQuestionsSpinner;
    public final com.teldadex.view.ClearableEditText reminderQuestionLayout;
    public final com.google.android.material.textfield.TextInputLayout questionToggle;
    public final com.teldadex.view.ClearableEditText answerToggle;
    public final com.google.android.material.textfield.TextInputLayout passwordToggle;
    public final com.teldadex.view.ClearableEditText repeatToggle;
    public final com.google.android.material.textfield.TextInputLayout confirmButton;
    public final com.teldadex.view.ClearableEditText tcError;
    public final com.google.android.material.textfield.TextInputLayout tcValue;
    public final com.teldadex.view.ClearableEditText passwordError;
    public final com.google.android.material.textfield.TextInputLayout passwordValue;
    public final com.google.android.material.textfield.TextInputLayout repeatError;
    public final android.widget.TextView repeatValue;
    public final android.widget.Button answerError;

    /**
     * The concrete subclass must pass views in exactly this order. From securityQuestionsSpinner
     * to passwordValue, TextInputLayout and ClearableEditText alternate, so a shifted pair of
     * arguments can still compile and bind the wrong view.
     */
    protected FormInputBinding(Object component, View root,int localFieldCount
        , android.widget.CheckBox repeatVisibilityIcon
        , android.widget.LinearLayout tcLayout
        , android.widget.TextView passwordLayout
        , com.google.android.material.textfield.TextInputLayout repeatLayout
        , android.widget.EditText questionLayout
        , android.widget.EditText answerLayout
        , android.widget.EditText identityApproveView
        , android.widget.ImageView Handicap
        , android.widget.ImageView repeatField
        , app.binding2.KvkConditionsBinding answerField
        , com.google.android.material.textfield.TextInputLayout questionField
        , com.teldadex.view.ClearableEditText questionText
        , android.widget.LinearLayout kvkFirstCheckBox
        , android.widget.TextView kvkSecondCheckBox
        , com.google.android.material.textfield.TextInputLayout securityQuestionsSpinner
        , com.teldadex.view.ClearableEditText reminderQuestionLayout
        , com.google.android.material.textfield.TextInputLayout questionToggle
        , com.teldadex.view.ClearableEditText answerToggle
        , com.google.android.material.textfield.TextInputLayout passwordToggle
        , com.teldadex.view.ClearableEditText repeatToggle
        , com.google.android.material.textfield.TextInputLayout confirmButton
        , com.teldadex.view.ClearableEditText tcError
        , com.google.android.material.textfield.TextInputLayout tcValue
        , com.teldadex.view.ClearableEditText passwordError
        , com.google.android.material.textfield.TextInputLayout passwordValue
        , com.google.android.material.textfield.TextInputLayout repeatError
        , android.widget.TextView repeatValue
        , android.widget.Button answerError
    ) {
        super(component, root, localFieldCount);
        this.repeatVisibilityIcon = repeatVisibilityIcon;
        this.tcLayout = tcLayout;
        this.passwordLayout = passwordLayout;
        this.repeatLayout = repeatLayout;
        this.questionLayout = questionLayout;
        this.answerLayout = answerLayout;
        this.identityApproveView = identityApproveView;
        this.Handicap = Handicap;
        this.repeatField = repeatField;
        this.answerField = answerField;
        this.questionField = questionField;
        this.questionText = questionText;
        this.kvkFirstCheckBox = kvkFirstCheckBox;
        this.kvkSecondCheckBox = kvkSecondCheckBox;
        this.securityQuestionsSpinner = securityQuestionsSpinner;
        this.reminderQuestionLayout = reminderQuestionLayout;
        this.questionToggle = questionToggle;
        this.answerToggle = answerToggle;
        this.passwordToggle = passwordToggle;
        this.repeatToggle = repeatToggle;
        this.confirmButton = confirmButton;
        this.tcError = tcError;
        this.tcValue = tcValue;
        this.passwordError = passwordError;
        this.passwordValue = passwordValue;
        this.repeatError = repeatError;
        this.repeatValue = repeatValue;
        this.answerError = answerError;
    }

    /**
     * Takes a boxed Boolean, so callers may pass null. The subclass decides how the value reaches
     * the views.
     */
    public abstract void setChecked(Boolean checked);
}
