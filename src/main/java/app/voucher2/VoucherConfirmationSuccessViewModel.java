package app.voucher2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase;

import app.data.Repository;
import app.data.impl.DefaultRepository;
import app.ui.AppNavigator;
import app.usecase.CheckStateUseCase;

import annotations.Injectable;

@Injectable(provide = false)
public final class VoucherConfirmationSuccessViewModel extends BaseViewModel<VoucherConfirmationSuccessViewState> {
  public final Repository repository;
  
  public final AppNavigator screenManager;
  
  public final CheckStateUseCase tracker;
  
  public final GetInAppReviewTextsUseCase inAppReviewUseCase;
  
  @Override
  public Integer getErrorRes() {
    // The error text resource is the voucher prices title.
    return Integer.valueOf(R.string.voucher_prices_title);
  }
  
  /**
   * The repository is taken as DefaultRepository but stored as Repository.
   */
  public VoucherConfirmationSuccessViewModel(AppNavigator screenManager, DefaultRepository repository, CheckStateUseCase tracker, GetInAppReviewTextsUseCase inAppReviewUseCase) {
    // Starts with an empty voucher id and not in progress until a real id is set.
    super(new VoucherConfirmationSuccessViewState("", false));
    this.screenManager = screenManager;
    this.repository = repository;
    this.tracker = tracker;
    this.inAppReviewUseCase = inAppReviewUseCase;
  }
}
