/*
 * Checks PlayerErrorBinding.bind against a hand-built ConstraintLayout rather than an inflated
 * layout. With only the content frame present, bind throws a NullPointerException whose message
 * names the absent view as package:id/entry. Once the text view is added, bind returns a binding
 * whose fields are the very instances that were added.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.teldadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerErrorBindingTest {

    @Test
    public void bindFindsBothViewsAndNamesTheFirstMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(context);
        frame.setId(R.id.exo_content_frame);
        root.addView(frame);

        // The frame is found, so the failure must name exo_error_message, the only view still
        // absent.
        try {
            PlayerErrorBinding.bind(root);
            fail("bind must fail while exo_error_message is missing");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.teldadex:id/exo_error_message", e.getMessage());
        }

        AppCompatTextView message = new AppCompatTextView(context);
        message.setId(R.id.exo_error_message);
        root.addView(message);
        PlayerErrorBinding binding = PlayerErrorBinding.bind(root);
        assertSame(frame, binding.exoContentFrame);
        assertSame(message, binding.exoErrorMessage);
    }
}
