/*
 * Gathers callbacks for many unrelated screens and services into one class: the constructor fixes
 * kind and target. onActivityResult, execute and onItemBind switch on kind and cast target to the
 * object that branch works on. onComplete, insertMapPoint and test ignore kind and cast target
 * directly, while onAttached and run use neither field. execute calls execute() on service
 * requests and wraps each result in a state or event object. onActivityResult turns a successful
 * result or granted permissions into navigation, and onItemBind picks a row layout and listener
 * for each list item. The kind and target given to the constructor must match, or the cast throws
 * ClassCastException.
 */
package app.segmentedbutton;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.documents2.ActionHandler;
import api.dto.AliasesResponse;
import app.welleren.CategoriesPresenter;
import app.welleren.MonthlyBalanceCalculator;
import auth.AuthApi;
import biometrics2.BiometricsLoginController;
import app.ui.decoration.CardCarouselToContactUsAction;
import app.toast.CredentialsListener;
import app.support.AliasesFetchedEvent;
import app.support.MyDevicesDependencies;
import app.history.ui.TransactionAdapter;
import factory.DirectDebitListHolder;
import factory.DirectDebitViewModel;
import raltaren.TelreDorRepository;
import raltaren.SynchronizedBanks;
import app.dialog2.FragmentListener;
import gains.GainsListItem;
import gains.GainsToPayoutAction;
import history.filters.GroupActionHandler;
import history.filters.HistoryClickListener;
import history.filters.ManagementViewState;
import app.ui.NavigationExtensionsKt;
import app.piggybank.PiggyBankDetailsState;
import app.piggybank.PiggyBankPresenterFactory;
import java.util.function.Predicate;
import app.feature.history.Selectable;
import app.session.keepalive.SessionKeepAlive;
import app.settings.SettingsPresenter;
import app.transfer.navigation.SelectTransferNavigator;
import app.upsell.UpsellItem;
import app.evdazo.VoucherPriceClickListener;
import vouchers.items.UserVoucherTypeProvider;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.activities.locations.PageFragment;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren.BelveRenFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoFragment;
import fr.lordatix.cleanarch.features.topup.TopUpFragment;
import fr.lordatix.cleanarch.features.upsell.UpsellFragment;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.desktop.bottomnav.TransfersHostFragment;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import fr.lordatix.feature.operations.HistoryContactUsActivity;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;
import fr.lordatix.feature.settings.main.SettingsFragment;
import fr.lordatix.services.biometrics.DisableBiometricsRequest;
import mappoints.MapPointInserter;
import fr.lordatix.services.directdebit.DirectDebitListResponse;
import fr.lordatix.services.telredor.SynchronizedExternalBank;
import fr.lordatix.services.fenrera.MonthlyBalance;
import fr.lordatix.services.mypiggybank.PiggyBankDetailsResponse;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import kotlin.NoWhenBranchMatchedException;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Callback shared by several screens; {@code kind} selects the handler and {@code target} holds its captured object.
 */
public final class DispatchingCallback implements SegmentedButton.a_2, OnCompleteListener, FragmentListener,
        PageFragment.PageFragmentListener, OnItemBind, MapPointInserter, Command, CredentialsListener,
        ActivityResultCallback, TransactionAdapter.OnConfirmListener, Predicate {

  /**
   * Branch selector read by the three switching methods; a value with no case of its own falls to
   * that method's default branch.
   */
  public final int kind;
  /**
   * Object the chosen branch casts and works on, such as a fragment, repository, database or
   * ScheduledFuture, depending on which method and kind are used.
   */
  public final Object target;

  public DispatchingCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Ignores both host and kind; it always asks the NavigationHelper from ServiceLocator to start
   * the main activity.
   */
  @Override
  public final void onAttached(FragmentActivity host) {
    ServiceLocator.get(NavigationHelper.class).startMainActivity();
  }

  /**
   * Runs whatever the task's outcome and cancels the target future with mayInterruptIfRunning
   * false, so a run already in progress is left to finish.
   */
  @Override
  public final void onComplete(Task task) {
    ((ScheduledFuture) target).cancel(false);
  }

    /**
     * value is an ActivityResult for kinds 15, 18 and 27 and a permission map for every other
     * kind, so the kind must match what the launcher delivers.
     */
    @Override
    public final void onActivityResult(Object value) {
        switch (kind) {
            case 15: {
                final CardCarouselFragment cardCarouselFragment = (CardCarouselFragment) target;
                final ActivityResult result = (ActivityResult) value;

                // Only RESULT_OK leads anywhere; a cancelled result or any other code does
                // nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    NavigationExtensionsKt.navigateWithDirections(cardCarouselFragment,
                            new CardCarouselToContactUsAction(true, true));
                }
                return;
            }
            case 18: {
                TransfersHostFragment transfersHostFragment = (TransfersHostFragment) target;
                final ActivityResult result = (ActivityResult) value;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    SelectTransferNavigator navigator = transfersHostFragment.transferNavigator;
                    // Opens ContactUsFragment through the host's transfer navigator, with both
                    // shouldReturnToDashboard and shouldOpenPhoneTab set to true.
                    Fragment contactUsFragment = new ContactUsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("shouldReturnToDashboard", true);
                    bundle.putBoolean("shouldOpenPhoneTab", true);
                    contactUsFragment.setArguments(bundle);
                    navigator.fragmentNavigator.showFragment(contactUsFragment);
                }
                return;
            }
            case 27: {
                Fragment obraBexFragment = (ObraBexFragment) target;
                final ActivityResult result = (ActivityResult) value;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    obraBexFragment.startActivity(new Intent(obraBexFragment.requireActivity(), HistoryContactUsActivity.class));
                }
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Map<String, Boolean> permissions = (Map<String, Boolean>) value;

                // A null map throws NullPointerException here, before any check runs.
                Objects.requireNonNull(permissions);

                // The map counts as granted only when it is non-empty and no entry is FALSE; e.g.
                // {A: true, B: true} goes to the map, while {} or {A: true, B: false} does
                // nothing.
                boolean grandted = !permissions.isEmpty();
                grandted &= !permissions.containsValue(Boolean.FALSE);
                if (grandted) {
                    settingsFragment.viewModel.settingsNavigator.goToMap();
                }
            }
        }
    }

  /**
   * Every branch returns its own result type, and an IOException from a request propagates to the
   * caller in every branch except 13.
   */
  @Override
  public final Object execute() throws IOException {
      switch (kind) {
          case 13: {
              BiometricsLoginController controller = (BiometricsLoginController) target;

              // Any exception, including IOException, is passed to zy.a_2.a.c and Unit.INSTANCE is
              // returned in place of the response, so callers receive either the response or Unit.
              try {
                  AuthApi authApi = controller.loginService;
                  String token = controller.accountHelper.getToken();
                  DisableBiometricsRequest request = new DisableBiometricsRequest(token);
                  return authApi.disableBiometrics(request).execute();
              } catch (Exception e) {
                  zy.a_2.a.c(e);
                  return kotlin.Unit.INSTANCE;
              }
          }
          case 16: {
              SessionKeepAlive sessionKeepAlive = (SessionKeepAlive) target;

              UserSessionManager userSessionManager = sessionKeepAlive.sessionManager;
              // Keep-alive is sent only when the timestamp is valid and more than 60000 ms have
              // passed since it; e.g. now 100000 and timestamp 30000 gives 70000 and a call, a gap
              // of exactly 60000 gives none. This branch always returns null.
              if (userSessionManager.isSessionTimestampValid() &&
                      sessionKeepAlive.nowDateProvider.now().getMillis() - userSessionManager.getSessionTimestampWithoutOffset() > 60000L) {
                  sessionKeepAlive.keepSessionAliveService.keepSessionAlive().execute();
              }
              return null;
          }
          case 17: {
              DirectDebitViewModel directDebitViewModel = (DirectDebitViewModel) target;

              DirectDebitListHolder holder;
              DirectDebitListResponse response = directDebitViewModel.directDebitService.getDirectDebits(Boolean.TRUE).execute();
              holder = new DirectDebitListHolder(response);
              return holder;
          }
          case 19: {
              NotAuthenticatedDesktopManager desktopManager = (NotAuthenticatedDesktopManager) target;

              String sessionToken = desktopManager.sessionManager.getSessionKey();
              // A missing session key throws NullPointerException before the request is built, so
              // no call is made.
              Objects.requireNonNull(sessionToken);

              String token = desktopManager.accountHelper.getToken();

              DisableBiometricsRequest request = new DisableBiometricsRequest(token);
              return desktopManager.service.disableBiometrics(sessionToken, request).execute();
          }
          case 20: {
              TelreDorRepository telreDorRepository = (TelreDorRepository) target;

              ArrayList<SynchronizedExternalBank> banks = telreDorRepository.syncedBanks;
              // The repository's list is emptied before the request, so a thrown IOException or a
              // null response leaves it empty; the returned SynchronizedBanks is given that same
              // list object.
              banks.clear();
              List<SynchronizedExternalBank> response = telreDorRepository.service.getSynchronizedBanks().execute();
              if (response != null) {
                  banks.addAll(response);
              }
              banks = telreDorRepository.syncedBanks;
              return new SynchronizedBanks(banks);
          }
          case 25: {
              PiggyBankPresenterFactory presenterFactory = (PiggyBankPresenterFactory) target;
              PiggyBankDetailsResponse response = presenterFactory.dataSource.getPiggyBankDetails().execute();
              return new PiggyBankDetailsState(response);
          }
          default: {
              MyDevicesDependencies dependencies = (MyDevicesDependencies) target;

              AliasesResponse body = dependencies.pollingService.getAliases().execute();
              // A null body throws NullPointerException rather than producing an event with no
              // aliases.
              Objects.requireNonNull(body);
              return new AliasesFetchedEvent(body);
          }
      }
  }

    /**
     * Called once per list item to set the item's variable id and layout on items; only kind 9
     * uses itemPosition.
     */
    @Override
    public final void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding items, int itemPosition, Object item) {
        switch (kind) {
            case 7: {
                GainsFragment gainsFragment = (GainsFragment) target;
                GainsListItem listItem = (GainsListItem) item;

                int layoutRes;
                // Each of the four item types maps to its own layout, and any other type throws
                // NoWhenBranchMatchedException.
                switch (listItem.getItemType()) {
                    case TOP: {
                        layoutRes = R.layout.gains_top_item;
                        break;
                    }
                    case HEADER: {
                        layoutRes = R.layout.gains_header;
                        break;
                    }
                    case SECTION_HEADER: {
                        layoutRes = R.layout.gains_section_header;
                        break;
                    }
                    case SECTION_ITEM: {
                        layoutRes = R.layout.gains_section_item;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The list header row holds no data, so nothing is bound to its layout.
                items.set(listItem.getItemType() == GainsItemType.HEADER ? me.tatarka.bindingcollectionadapter2.ItemBinding.VAR_NONE : BR.item, layoutRes);

                // Only TOP rows get extras: id 12 bound to the fragment's monthColumnPool, and a
                // listener that reads amountAvailable from the view-model state when it runs, not
                // when the row is bound.
                if (listItem.getItemType() == GainsItemType.TOP) {
                    items.bindExtra(12, gainsFragment.monthColumnPool);
                    // The top item's button pays out the available cashback.
                    items.bindExtra(BR.listener, (Runnable) () -> NavigationExtensionsKt.navigateWithDirections(gainsFragment,
                            new GainsToPayoutAction(gainsFragment.getViewModel().getState().amountAvailable)));
                }
                return;
            }
            case 8: {
                BelveRenFragment belveRenFragment = (BelveRenFragment) target;
                UserVoucherTypeProvider typeProvider = (UserVoucherTypeProvider) item;

                // ITEM rows drop every extra bound so far, such as the listener a BUTTON row adds;
                // a voucher type other than ITEM or BUTTON leaves items untouched.
                switch (typeProvider.getVoucherType()) {
                    case ITEM: {
                        items.clearExtras();
                        items.set(BR.item, R.layout.vouchers_item_card);
                        break;
                    }
                    case BUTTON: {
                        items.set(BR.item, R.layout.vouchers_item_button);
                        items.bindExtra(BR.listener, new ActionHandler(3, belveRenFragment));
                        break;
                    }
                }
                return;
            }
            case 9: {
                EvdaZoFragment evdaZoFragment = (EvdaZoFragment) target;

                items.set(BR.item, R.layout.voucher_prices_item);

                // Each row's listener is built with that row's itemPosition, so a click reports
                // which price was chosen.
                items.bindExtra(BR.listener, new VoucherPriceClickListener(evdaZoFragment, itemPosition));
                return;
            }
            case 10: {
                TopUpFragment topUpFragment = (TopUpFragment) target;

                items.set(BR.item, R.layout.topup_token_item);
                items.bindExtra(BR.listener, new ActionHandler(4, topUpFragment));
                return;
            }
            case 11: {
                BaseFragment upsellFragment = (UpsellFragment) target;
                UpsellItem upsellItem = (UpsellItem) item;

                // Each of the three upsell types gets its own layout plus the fragment's view
                // model as extra 55; any other type leaves items untouched.
                switch (upsellItem.getItemType()) {
                    case PRICE_BANNER: {
                        items.set(BR.item, R.layout.upsell_section_price_banner);
                        items.bindExtra(55, upsellFragment.getViewModel());
                        break;
                    }
                    case HEADER: {
                        items.set(BR.item, R.layout.upsell_section_header);
                        items.bindExtra(55, upsellFragment.getViewModel());
                        break;
                    }
                    case SECTION_ITEM: {
                        items.set(BR.item, R.layout.upsell_section_item);
                        items.bindExtra(55, upsellFragment.getViewModel());
                        break;
                    }
                }
                return;
            }
            case 21: {
                ManagementViewState managementViewState = (ManagementViewState) target;
                Selectable selectable = (Selectable) item;

                // Chooses the row by the item's own getPosition value, not its index in the list:
                // 0 gives the bank row, 1 the product row, and any other value sets nothing.
                int position = selectable.getPosition();
                if (position != 0) {
                    if (position == 1) {
                        items.set(BR.item, R.layout.filters_product_row);
                        items.bindExtra(BR.listener, new HistoryClickListener(0, managementViewState));
                    }
                } else {
                    items.set(BR.item, R.layout.filters_bank_row);
                    items.bindExtra(BR.listener, new GroupActionHandler(0, managementViewState));
                }
                return;
            }
            default: {
                // Every item for this kind gets the same layout and a GroupActionHandler of kind 2
                // wrapping the presenter.
                CategoriesPresenter categoriesPresenter = (CategoriesPresenter) target;

                items.set(BR.item, R.layout.history_analysis_list_item);

                items.bindExtra(BR.listener, new GroupActionHandler(2, categoriesPresenter));
            }
        }
    }

  /**
   * The id is placed into the VALUES text unchanged, followed by ",1"; an SQLException is passed
   * with the id to zy.a_2.a.q and is not rethrown.
   */
  public final void insertMapPoint(String id) {
    SQLiteDatabase db = (SQLiteDatabase) target;

    try {
      String query = "INSERT INTO map_point(_ID, _LONGITUDE,_LATITUDE, _NAME,_ADDRESS, _CITY,_DRAWING_TYPE,_WORKING_HOURS,_SHOW_ON_MAP) "
                     + "VALUES ("+id+",1);";
      db.execSQL(query);
    } catch (SQLException e) {
      Object[] args = {id};
      zy.a_2.a.q(e, "error executing sql: %s", args);
    }
  }

    @Override
    public final void run() {
        // Ignores kind and target and only passes a fixed message to zy.a_2.a.b.
        zy.a_2.a.b("EnableBiometrics onCorrectPinEntered");
    }

    /**
     * Compares only the first element of each month's getValues(), so arrays [3, 5] and [3, 9]
     * match; an empty array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final boolean test(Object model) {
        MonthlyBalanceCalculator calculator = (MonthlyBalanceCalculator) target;
        MonthlyBalance monthlyBalance = (MonthlyBalance) model;

        return monthlyBalance.getMonth().getValues()[0] == calculator.currentMonth.getValues()[0];
    }
}
