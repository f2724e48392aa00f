/*
 * Disables the frequency input when the selected period index becomes 4, the fifth entry of the
 * default repeat list, and enables it for any other index; it reads the index, not the sender.
 */
package app.standingorder.form;

import androidx.databinding.Observable;

public final class RepeatTypeCallback extends Observable.OnPropertyChangedCallback {
    public final StandingOrderFrequencyForm form;

    public RepeatTypeCallback(StandingOrderFrequencyForm standingOrderFrequencyForm) {
        this.form = standingOrderFrequencyForm;
    }

    @Override
    public void onPropertyChanged(Observable sender, int i) {
        StandingOrderFrequencyForm standingOrderFrequencyForm = this.form;
        standingOrderFrequencyForm.isFrequencyEnabled.set(standingOrderFrequencyForm.selectedPeriodIndex.get() != 4);
    }
}
