/*
 * Long-click handler that shuffles the pinpad keys in the fragment's view model and then redraws
 * the pad.
 */
package app.pinpad;

import android.view.View;

import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment;
import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;

public final class PinpadClearListener implements View.OnLongClickListener {
    public final BasePinpadFragment fragment;

    public PinpadClearListener(BasePinpadFragment fragment) { this.fragment = fragment; }

    @Override
    public final boolean onLongClick(View view) {
        BasePinpadFragment fragment = this.fragment;
        
        // The cast assumes the fragment's view model is a PinpadViewModel; any other type throws
        // ClassCastException.
        PinpadViewModel pinpadViewModel = (PinpadViewModel)fragment.getViewModel();
        
        pinpadViewModel.randomizeKeys();
        pinpadViewModel.refreshView();
        // Returning true consumes the long press, so Android does not treat it as a normal click
        // too.
        return true;
    }
}
