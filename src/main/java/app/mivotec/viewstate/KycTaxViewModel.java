/*
 * Specializes the shared base view model for the tax state, passing both providers and the initial
 * state to its constructor.
 */
package app.mivotec.viewstate;

import fr.lordatix.feature.mivotec.view.vm.BaseViewModel2;

import resources.ColorProvider;
import resources.StringProvider;

public final class KycTaxViewModel extends BaseViewModel2<KycTaxViewState> {
    public KycTaxViewModel(StringProvider stringProvider, ColorProvider colorProvider, KycTaxViewState dependency) {
        super(stringProvider, colorProvider, dependency);
    }
}
