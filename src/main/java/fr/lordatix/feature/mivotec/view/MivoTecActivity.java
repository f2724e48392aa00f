package fr.lordatix.feature.mivotec.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.activitymapping.ActivityMapper;
import app.databinding2.BackButtonBinding;
import app.eventstore.DispatchHandler;
import app.kyc.MivoTecSuccessViewModel;
import fr.lordatix.R;
import mivotec.MivoTecPresenter;
import mvpbase.BaseMvpActivity;

/**
 * The customer's own data (KYC): the form of MivoTecFragment, or straight the success screen when
 * the caller passes shouldGoToSuccess.
 */
public final class MivoTecActivity extends BaseMvpActivity {
    public static final String SHOULD_GO_TO_SUCCESS = "shouldGoToSuccess";

    public static final ActivityMapper<MivoTecPresenter, MivoTecActivity> FACTORY = new DispatchHandler(25);

    public MivoTecPresenter module;

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        module = FACTORY.convert(this);
        if (getIntent().getBooleanExtra(SHOULD_GO_TO_SUCCESS, false)) {
            showSuccess();
        } else if (savedInstanceState == null) {
            module.navigator.showFragmentInContainer(MivoTecFragment.class);
        }
    }

    /** Replaces the form by the success screen, whose button closes the activity. */
    public void showSuccess() {
        BackButtonBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kyc_user_data_success_fragment, null, false);
        binding.setItem(new MivoTecSuccessViewModel(module));
        presenter.attachContent(binding.getRoot());
    }
}
