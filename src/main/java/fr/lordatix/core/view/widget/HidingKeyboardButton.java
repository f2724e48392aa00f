/*
 * A button that wraps every click listener it is given in a HistoryClickListener before
 * registering it. The work done on click lives in that wrapper.
 */
package fr.lordatix.core.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.history.ui.HistoryClickListener;

@SuppressLint("AppCompatCustomView")
public class HidingKeyboardButton extends AppCompatButton {

    public static final int UNSET = 0;

    public HidingKeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // The wrapper receives 4, this button and the caller's listener, and replaces the listener
        // passed in.
        super.setOnClickListener(new HistoryClickListener(4, this, onClickListener));
    }
}
