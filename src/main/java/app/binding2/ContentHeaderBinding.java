/*
 * Declares the data-binding type for a header with an image, a phone logo image and three text
 * views. It only stores the views a generated subclass passes in, after handing the component,
 * root and field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHeaderBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatImageView ivPhoneLogo;
    @NonNull
    public final AppCompatTextView tvCallToCustomerServices;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
     * must pass its slots to match, as ContentHeaderBindingImpl does.
     */
    protected ContentHeaderBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView ivPhoneLogo, AppCompatTextView tvCallToCustomerServices, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.ivPhoneLogo = ivPhoneLogo;
        this.tvCallToCustomerServices = tvCallToCustomerServices;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
