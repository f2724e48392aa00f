/*
 * A container that inflates a fixed layout holding a header text, a data area and a confirm
 * button. It then sends every child added to it, including children declared for it in XML, into
 * the data area. The header and button text come from two styled attributes read in the
 * constructor. A click listener set on this view is attached to the confirm button instead.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.lordatix.R;

import app.navigation.contactus.StyleableAttributes;

public class ConfirmationView extends LinearLayout {

    public final LinearLayout dataLayout;
    public final Button confirmButton;
    public final TextView headerText;

    public ConfirmationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating into this view calls addView while dataLayout is still null, so the null check
        // in addView places the layout's own views directly on this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.confirmation_view, this);

        this.dataLayout = rootView.findViewById(R.id.confirmation_data);
        this.confirmButton = rootView.findViewById(R.id.confirmation_button);
        this.headerText = rootView.findViewById(R.id.confirmation_header);

        // Index 1 of the returned array holds the header text and index 0 the button label,
        // following the order of StyleableAttributes.paddingAttrs.
        TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.paddingAttrs);

        this.headerText.setText(customAttributes.getText(1));
        CharSequence confirmText = customAttributes.getText(0);

        // If the label attribute is absent, the button keeps the text set in the inflated layout.
        if (confirmText != null) {
            setConfirmButtonText(confirmText);
        }

        // The TypedArray must not be read after recycle, so all values are taken first.
        customAttributes.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // dataLayout is only null during the constructor's own inflate; after that, every added
        // view goes into the data area with the given index and params.
        if (this.dataLayout == null) {
            super.addView(child, index, params);
        } else {
            this.dataLayout.addView(child, index, params);
        }
    }

    public void setConfirmButtonText(int stringId) {
        this.confirmButton.setText(stringId);
    }

    public void setConfirmButtonText(CharSequence text) {
        this.confirmButton.setText(text);
    }

    public void setHeaderText(int stringId) {
        this.headerText.setText(stringId);
    }

    public void setHeaderText(CharSequence text) {
        this.headerText.setText(text);
    }

    public Button getConfirmButton() {
        return this.confirmButton;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener goes only to the button, so clicks elsewhere on this view do not reach it.
        confirmButton.setOnClickListener(l);
    }
}
