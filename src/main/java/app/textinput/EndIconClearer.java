/*
 * End-icon delegate whose clearEndIcon removes the click listener, the drawable and the content
 * description from the TextInputLayout held by its superclass.
 */
package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconClearer extends EndIconDelegate {
    public EndIconClearer(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clearEndIcon() {
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
