/*
 * View model that starts from a VoucherConfirmationSuccessViewState with an empty voucherId and
 * inProgress false. It reports R.string.voucher_prices_title as its error resource. Its
 * constructor receives a navigator, an in-app review navigator, a CheckStateUseCase and an in-app
 * review texts use case, and keeps each in a final field.
 */
package app.voucher2;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase;

import app.inappreview2.InAppReviewNavigator;
import inappreview.InAppReviewNavigatorImpl;
import app.ui.AppNavigator;
import app.usecase.CheckStateUseCase;

import annotations.Injectable;

@Injectable(provide = false)
public final class VoucherConfirmationSuccessViewModel extends BaseViewModel<VoucherConfirmationSuccessViewState> {
  public final InAppReviewNavigator repository;
  
  public final AppNavigator screenManager;
  
  public final CheckStateUseCase tracker;
  
  public final GetInAppReviewTextsUseCase inAppReviewUseCase;
  
  @Override
  public Integer getErrorRes() {
    return Integer.valueOf(R.string.voucher_prices_title);
  }
  
  /**
   * The repository is taken as InAppReviewNavigatorImpl but stored as InAppReviewNavigator.
   */
  public VoucherConfirmationSuccessViewModel(AppNavigator screenManager, InAppReviewNavigatorImpl repository, CheckStateUseCase tracker, GetInAppReviewTextsUseCase inAppReviewUseCase) {
    super(new VoucherConfirmationSuccessViewState("", false));
    this.screenManager = screenManager;
    this.repository = repository;
    this.tracker = tracker;
    this.inAppReviewUseCase = inAppReviewUseCase;
  }
}
