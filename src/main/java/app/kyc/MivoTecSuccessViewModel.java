package app.kyc;

import mivotec.MivoTecPresenter;

/**
 * The end of the KYC flow: its one button leaves the screen through the activity's back press.
 */
public final class MivoTecSuccessViewModel {
    public final MivoTecPresenter dependencies;

    public MivoTecSuccessViewModel(MivoTecPresenter dependencies) {
        this.dependencies = dependencies;
    }
}
