package app.pairing.injection;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pairing activity that plus() builds the pairing screens' component for.
 */
public final class PairingViewModel {
    public final AppCompatActivity activity;

    public PairingViewModel(AppCompatActivity activity) {
        this.activity = activity;
    }
}
