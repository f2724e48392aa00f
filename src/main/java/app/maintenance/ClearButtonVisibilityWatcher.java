/*
 * A TextWatcher that sets the image button's visibility after each edit. The button shows while
 * the text has non-whitespace content and is hidden while the text is blank.
 */
package app.maintenance;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import kotlin.text.StringsKt;

public final class ClearButtonVisibilityWatcher implements TextWatcher {

    public final ImageButton view;

    public ClearButtonVisibilityWatcher(ImageButton imageButton) {
        this.view = imageButton;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View imageButton;
        int visibility;
        // A null Editable leaves the button's visibility as it was.
        if (editable != null) {
            // isBlank treats whitespace-only text as blank, so "   " hides the button just as ""
            // does.
            if (StringsKt.isBlank(editable)) {
                imageButton = this.view;
                // GONE, so a blank field gives up the button's space.
                visibility = View.GONE;
            } else {
                imageButton = this.view;
                visibility = View.VISIBLE;
            }
            imageButton.setVisibility(visibility);
        }
    }

    /**
     * Only the final text decides visibility, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
