/*
 * A LinearLayout that keeps a checked flag and exposes it as the platform's state_checked drawable
 * state, so state-list drawables on this view can react to it. setChecked and toggle update the
 * flag and call refreshDrawableState, which asks onCreateDrawableState for the merged state.
 */
package fr.lordatix.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckableListItem extends LinearLayout implements Checkable {

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public boolean checked;

    public CheckableListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    @NonNull
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked to
        // the parent's states.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void setCheckListener(CheckListener checkListener) {
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
        // Without this refresh the view keeps its old drawable state until something else triggers
        // a refresh.
        refreshDrawableState();
    }

    @Override
    public final void toggle() {
        setChecked(!isChecked());
    }

    public interface CheckListener {
    }
}
