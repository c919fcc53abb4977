/*
 * Abstract data binding for the member form. Its final fields hold the form's text input layouts,
 * edit texts, two icon views, the agreement checkbox, text views and the submit button, all fixed
 * once by the constructor, plus an included KvkConditionsBinding. The single variable, a boxed
 * Boolean, comes in through setChecked. Storing it and updating views from it are left to the
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the new-member form with 28 view references (named after the views'
 * ids as the sign-up screen reads them) and one variable.
 */
public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it can hold null as well as true and false; unboxing it while null throws
     * NullPointerException, so check it before any boolean use.
     */
    protected Boolean checkedValue;

    // Variables from view Ids

    public final android.widget.CheckBox agreementCheckBox;
    public final android.widget.LinearLayout passwordInfoLayout;
    public final android.widget.TextView membershipAgreementText;
    /**
     * birth is a TextInputLayout whose inner field birthEditId is a plain EditText, unlike the
     * ClearableEditText used for name, pass, passRepeat, phone, surname and tc.
     */
    public final com.google.android.material.textfield.TextInputLayout birth;
    public final android.widget.EditText birthEditId;
    /**
     * Nationality and profession inputs are plain EditTexts; the TextInputLayout for profession is
     * the separate professionLayout field further down.
     */
    public final android.widget.EditText edtNationatility;
    public final android.widget.EditText edtProfession;
    public final android.widget.ImageView ivRepeatVisibility;
    public final android.widget.ImageView ivVisibility;
    /**
     * kvkButtons is the binding of an included layout, not a view, so its views are reached
     * through it.
     */
    public final app.binding2.KvkConditionsBinding kvkButtons;
    public final com.google.android.material.textfield.TextInputLayout name;
    public final com.teldadex.view.ClearableEditText nameEditId;
    /**
     * A LinearLayout that is a view of this layout itself, distinct from kvkButtons, which wraps
     * the views of an included layout.
     */
    public final android.widget.LinearLayout kvkButtonsContainer;
    public final android.widget.TextView passwordInfoText;
    public final com.google.android.material.textfield.TextInputLayout pass;
    public final com.teldadex.view.ClearableEditText passEditId;
    public final com.google.android.material.textfield.TextInputLayout passRepeat;
    public final com.teldadex.view.ClearableEditText passRepeatEditId;
    public final com.google.android.material.textfield.TextInputLayout phone;
    public final com.teldadex.view.ClearableEditText phoneEditId;
    public final com.google.android.material.textfield.TextInputLayout surname;
    public final com.teldadex.view.ClearableEditText surnameEditId;
    public final com.google.android.material.textfield.TextInputLayout tc;
    public final com.teldadex.view.ClearableEditText tcEditId;
    public final com.google.android.material.textfield.TextInputLayout professionLayout;
    /**
     * A second TextInputLayout with no edit-text field of its own in this class.
     */
    public final com.google.android.material.textfield.TextInputLayout tilInputRatification;
    public final android.widget.TextView privacyNoticeText;
    public final android.widget.Button uyeOlId;

    /**
     * The concrete subclass must pass views in exactly this order. From pass
     * to professionLayout, TextInputLayout and ClearableEditText alternate, so a shifted pair of
     * arguments can still compile and bind the wrong view.
     */
    protected FormInputBinding(Object component, View root,int localFieldCount
        , android.widget.CheckBox agreementCheckBox
        , android.widget.LinearLayout passwordInfoLayout
        , android.widget.TextView membershipAgreementText
        , com.google.android.material.textfield.TextInputLayout birth
        , android.widget.EditText birthEditId
        , android.widget.EditText edtNationatility
        , android.widget.EditText edtProfession
        , android.widget.ImageView ivRepeatVisibility
        , android.widget.ImageView ivVisibility
        , app.binding2.KvkConditionsBinding kvkButtons
        , com.google.android.material.textfield.TextInputLayout name
        , com.teldadex.view.ClearableEditText nameEditId
        , android.widget.LinearLayout kvkButtonsContainer
        , android.widget.TextView passwordInfoText
        , com.google.android.material.textfield.TextInputLayout pass
        , com.teldadex.view.ClearableEditText passEditId
        , com.google.android.material.textfield.TextInputLayout passRepeat
        , com.teldadex.view.ClearableEditText passRepeatEditId
        , com.google.android.material.textfield.TextInputLayout phone
        , com.teldadex.view.ClearableEditText phoneEditId
        , com.google.android.material.textfield.TextInputLayout surname
        , com.teldadex.view.ClearableEditText surnameEditId
        , com.google.android.material.textfield.TextInputLayout tc
        , com.teldadex.view.ClearableEditText tcEditId
        , com.google.android.material.textfield.TextInputLayout professionLayout
        , com.google.android.material.textfield.TextInputLayout tilInputRatification
        , android.widget.TextView privacyNoticeText
        , android.widget.Button uyeOlId
    ) {
        // localFieldCount is handed unchanged to ViewDataBinding as the number of observable
        // fields it tracks.
        super(component, root, localFieldCount);
        // Each parameter shares its field's name, so the mapping here is one to one. edtProfession
        // arrives seventh, but professionLayout arrives twenty-fifth.
        this.agreementCheckBox = agreementCheckBox;
        this.passwordInfoLayout = passwordInfoLayout;
        this.membershipAgreementText = membershipAgreementText;
        this.birth = birth;
        this.birthEditId = birthEditId;
        this.edtNationatility = edtNationatility;
        this.edtProfession = edtProfession;
        this.ivRepeatVisibility = ivRepeatVisibility;
        this.ivVisibility = ivVisibility;
        // Stored as the included layout's binding object, not as a view.
        this.kvkButtons = kvkButtons;
        this.name = name;
        this.nameEditId = nameEditId;
        this.kvkButtonsContainer = kvkButtonsContainer;
        this.passwordInfoText = passwordInfoText;
        this.pass = pass;
        this.passEditId = passEditId;
        this.passRepeat = passRepeat;
        this.passRepeatEditId = passRepeatEditId;
        this.phone = phone;
        this.phoneEditId = phoneEditId;
        this.surname = surname;
        this.surnameEditId = surnameEditId;
        this.tc = tc;
        this.tcEditId = tcEditId;
        this.professionLayout = professionLayout;
        this.tilInputRatification = tilInputRatification;
        this.privacyNoticeText = privacyNoticeText;
        this.uyeOlId = uyeOlId;
    }

    /**
     * Takes a boxed Boolean, so callers may pass null; what happens to that value, and to the
     * views, is up to the implementation.
     */
    public abstract void setChecked(Boolean checked);
}
