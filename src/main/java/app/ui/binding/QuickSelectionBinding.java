/*
 * View binding for a quick-selection panel of four amount buttons and an OK text view that are
 * merged into a caller-supplied parent. inflate adds the layout's views straight into the parent
 * and then binds the parent itself, so getRoot returns that parent. bind resolves the five
 * children in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickSelectionBinding implements ViewBinding {

    public final Button amountButton1;

    public final Button amountButton2;

    public final Button amountButton3;

    public final Button amountButton4;

    public final TextView okText;
    private final View rootView;

    private QuickSelectionBinding(View rootView,
                                  Button tvAmount1,
                                  Button tvAmount2,
                                  Button tvAmount3,
                                  Button tvAmount4,
                                  TextView tvOk) {
        this.rootView = rootView;
        this.amountButton1 = tvAmount1;
        this.amountButton2 = tvAmount2;
        this.amountButton3 = tvAmount3;
        this.amountButton4 = tvAmount4;
        this.okText = tvOk;
    }

    public static QuickSelectionBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if tvAmount3 is missing, the exception
        // names tvAmount3 even though the first two buttons were found.
        int id = R.id.tvAmount1;
        Button tvAmount1 = ViewBindings.findChildViewById(rootView, R.id.tvAmount1);
        if (tvAmount1 != null) {
            id = R.id.tvAmount2;
            Button tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount2);
            if (tvAmount != null) {
                id = R.id.tvAmount3;
                Button tvAmount3 = ViewBindings.findChildViewById(rootView, R.id.tvAmount3);
                if (tvAmount3 != null) {
                    id = R.id.tvAmount4;
                    Button tvAmount4 = ViewBindings.findChildViewById(rootView, R.id.tvAmount4);
                    if (tvAmount4 != null) {
                        id = R.id.tvOk;
                        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
                        if (tvOk != null) {
                            // The root is stored without a cast, so any View that contains the
                            // five children can serve as root.
                            return new QuickSelectionBinding(
                                    rootView,
                                    tvAmount1,
                                    tvAmount,
                                    tvAmount3,
                                    tvAmount4,
                                    tvOk
                            );
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static QuickSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout's views are inflated into it. A null parent is
        // rejected with a NullPointerException naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches the inflated views to the non-null parent, which
            // is why parent, not the inflated result, is passed to bind.
            inflater.inflate(R.layout.view_quick_selection, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
