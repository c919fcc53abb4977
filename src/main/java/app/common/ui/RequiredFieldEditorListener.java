/*
 * Editor-action listener that shows a string-resource error on a watched EditText when the
 * keyboard's Next action fires while that field is empty.
 */
package app.common.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class RequiredFieldEditorListener implements TextView.OnEditorActionListener {
    private final EditText editText;

    private final int errorMessageResId;

    public RequiredFieldEditorListener(EditText editText, int errorMessageResId) {
        this.editText = editText;
        this.errorMessageResId = errorMessageResId;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Flag an empty field when the user moves on to the next one
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The check reads the EditText given to the constructor, not v; v only supplies the
            // Context used to resolve the message.
            if (editText.getText().toString().equals("")) {
                editText.setError(v.getContext().getResources().getString(errorMessageResId));
            }
        }
        // Returning false leaves the action unconsumed, so Android still performs its default Next
        // handling.
        return false;
    }
}
