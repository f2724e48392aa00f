/*
 * Holds the AppCompatActivity for the IxnoZa dependency graph; SwitchingProvider's id 0 branch
 * casts its module to this type.
 */
package app.ixnoza.di;

import androidx.appcompat.app.AppCompatActivity;

public final class IxnoZaModule {
    public final AppCompatActivity activity;

    // Both variants keep the same activity.
    public IxnoZaModule(AppCompatActivity activity, int variant) {
        if (variant != 1) {
            this.activity = activity;
            return;
        }
        this.activity = activity;
    }
}
