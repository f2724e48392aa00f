/*
 * Specializes the shared base view model for the personal information state, passing the string
 * provider, color provider and initial state straight to its constructor.
 */
package app.mivotec.viewstate;

import fr.lordatix.feature.mivotec.view.vm.BaseViewModel2;

import resources.ColorProvider;
import resources.StringProvider;

public final class KycPersonalInformationViewModel extends BaseViewModel2<KycPersonalInformationViewState> {
    public KycPersonalInformationViewModel(StringProvider stringProvider, ColorProvider colorProvider, KycPersonalInformationViewState dependency) {
        super(stringProvider, colorProvider, dependency);
    }
}
