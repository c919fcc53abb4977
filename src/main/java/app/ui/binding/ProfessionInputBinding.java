/*
 * Holds typed references to the views of the profession-input screen, whose root is a
 * ConstraintLayout. The inflate methods create the layout and hand its root to bind. bind looks
 * each required view up by id and builds the binding only if every one is present; otherwise it
 * throws, naming the first id not found. The view fields are final and are set once by the private
 * constructor. Nothing here observes data, so callers set text and visibility on the fields
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;
import com.teldadex.common.ui.view.DropdownViewSelector;

public final class ProfessionInputBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, cast to ConstraintLayout there.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNationalityCancel;

    @NonNull
    public final AppCompatButton btnNationalityOk;

    @NonNull
    public final AppCompatButton btnNationalitySave;

    /**
     * A ConstraintLayout Group. Changing its visibility changes the visibility of all the views it
     * references, so the input state and the success state can be switched as blocks.
     */
    @NonNull
    public final Group groupStatusInput;

    @NonNull
    public final Group groupSuccess;

    @NonNull
    public final ImageView imgNationalityWarningLogo;

    @NonNull
    public final ImageView imgProfessionSuccessLogo;

    /**
     * Resolved from id llInfoField rather than a matching name. Renaming that id in the layout
     * means editing bind.
     */
    @NonNull
    public final LinearLayout infoFieldLayout;

    /**
     * A DropdownViewSelector found by id selectorProfession. Both bind and the constructor call it
     * professionSelector.
     */
    @NonNull
    public final DropdownViewSelector selectorProfession;

    /**
     * Resolved from id spaceProfession.
     */
    @NonNull
    public final Space professionSpace;

    /**
     * Resolved from id title.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvClarificationText;

    @NonNull
    public final TextView tvNationalityDescription;

    @NonNull
    public final TextView tvProfessionSuccessTitle;

    /**
     * Declared as a plain View, so any view type at id viewInputStatus passes bind without a cast.
     */
    @NonNull
    public final View inputStatusView;

    /**
     * Only bind calls this constructor, and its argument order must match the call there. Several
     * neighbours share a type, such as the two AppCompatButtons and the run of TextViews, so
     * swapping two of them would compile but wire the wrong view.
     */
    private ProfessionInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNationalityCancel,
            @NonNull AppCompatButton btnNationalityOk, @NonNull AppCompatButton btnNationalitySave,
            @NonNull Group groupStatusInput, @NonNull Group groupSuccess,
            @NonNull ImageView imgNationalityWarningLogo, @NonNull ImageView imgProfessionSuccessLogo,
            @NonNull LinearLayout infoFieldLayout, @NonNull DropdownViewSelector professionSelector,
            @NonNull Space professionSpace, @NonNull TextView titleText, @NonNull TextView tvClarificationText,
            @NonNull TextView tvNationalityDescription, @NonNull TextView tvProfessionSuccessTitle,
            @NonNull View inputStatusView) {
        this.rootView = rootView;
        this.btnNationalityCancel = btnNationalityCancel;
        this.btnNationalityOk = btnNationalityOk;
        this.btnNationalitySave = btnNationalitySave;
        this.groupStatusInput = groupStatusInput;
        this.groupSuccess = groupSuccess;
        this.imgNationalityWarningLogo = imgNationalityWarningLogo;
        this.imgProfessionSuccessLogo = imgProfessionSuccessLogo;
        this.infoFieldLayout = infoFieldLayout;
        this.selectorProfession = professionSelector;
        this.professionSpace = professionSpace;
        this.titleText = titleText;
        this.tvClarificationText = tvClarificationText;
        this.tvNationalityDescription = tvNationalityDescription;
        this.tvProfessionSuccessTitle = tvProfessionSuccessTitle;
        this.inputStatusView = inputStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfessionInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfessionInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs. The
        // attach, if asked for, is done by hand below.
        View root = inflater.inflate(R.layout.activity_profession_input, parent, false);
        // Requires a non-null parent when attachToParent is true. With a null parent, this line
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfessionInputBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that it names the failing view when the chain breaks.
        int id;
        // Each successful lookup nests one level deeper. Any null result drops out to the break
        // and skips the constructor.
        missingId: {
            // The order of these lookups decides which id is reported. With btnNationalityOk and
            // viewInputStatus both absent, the message names btnNationalityOk, because it is
            // checked second.
            id = R.id.btnNationalityCancel;
            TextView btnNationalityCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnNationalityCancel != null) {
                id = R.id.btnNationalityOk;
                AppCompatButton btnNationalityOk = ViewBindings.findChildViewById(rootView, id);
                if (btnNationalityOk != null) {
                    id = R.id.btnNationalitySave;
                    AppCompatButton btnNationalitySave = ViewBindings.findChildViewById(rootView, id);
                    if (btnNationalitySave != null) {
                        id = R.id.groupStatusInput;
                        Group groupStatusInput = ViewBindings.findChildViewById(rootView, id);
                        if (groupStatusInput != null) {
                            id = R.id.groupSuccess;
                            Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
                            if (groupSuccess != null) {
                                id = R.id.imgNationalityWarningLogo;
                                ImageView imgNationalityWarningLogo = ViewBindings.findChildViewById(rootView, id);
                                if (imgNationalityWarningLogo != null) {
                                    id = R.id.imgProfessionSuccessLogo;
                                    ImageView imgProfessionSuccessLogo = ViewBindings.findChildViewById(rootView, id);
                                    if (imgProfessionSuccessLogo != null) {
                                        id = R.id.llInfoField;
                                        LinearLayout infoFieldLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (infoFieldLayout != null) {
                                            id = R.id.selectorProfession;
                                            DropdownViewSelector professionSelector = ViewBindings.findChildViewById(rootView, id);
                                            if (professionSelector != null) {
                                                id = R.id.spaceProfession;
                                                Space professionSpace = ViewBindings.findChildViewById(rootView, id);
                                                if (professionSpace != null) {
                                                    id = R.id.title;
                                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        id = R.id.tvClarificationText;
                                                        TextView tvClarificationText = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvClarificationText != null) {
                                                            id = R.id.tvNationalityDescription;
                                                            TextView tvNationalityDescription = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNationalityDescription != null) {
                                                                id = R.id.tvProfessionSuccessTitle;
                                                                TextView tvProfessionSuccessTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvProfessionSuccessTitle != null) {
                                                                    id = R.id.viewInputStatus;
                                                                    View inputStatusView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (inputStatusView != null) {
                                                                        // Reached only when all fifteen views were found. A
                                                                        // root that is not a ConstraintLayout fails this
                                                                        // cast with a ClassCastException.
                                                                        return new ProfessionInputBinding((ConstraintLayout) rootView, btnNationalityCancel, btnNationalityOk, btnNationalitySave, groupStatusInput, groupSuccess, imgNationalityWarningLogo, imgProfessionSuccessLogo, infoFieldLayout, professionSelector, professionSpace, titleText, tvClarificationText, tvNationalityDescription, tvProfessionSuccessTitle, inputStatusView);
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
            // Control arrives here from whichever check failed first.
            break missingId;
        }
        // For example "com.teldadex:id/viewInputStatus"; an id that is not a resource here makes
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time means code that uses the fields never has to null-check them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
