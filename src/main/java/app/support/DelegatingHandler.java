/*
 * One class serves several unrelated callback interfaces, and each method casts the shared target
 * to the one type it expects. Only execute reads kind, which picks which blocking load or sync
 * runs. That branch wraps the result in an event or holder object, or returns null. The other
 * methods ignore kind: the analytics pair fill device fields or store days since first launch,
 * onItemBind picks row layouts, run finishes an activity and test matches a template by id. A
 * handler built with a target of the wrong type fails with ClassCastException on its first call.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Pair;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import java.util.function.Predicate;
import app.threedsecure.ui.NewTransactionPresenter;
import app.toast.CredentialsListener;
import items.TransferItemModel;
import app.transfer.state.InAppReviewInfoHolder;
import app.transfer.state.ListItem;
import app.transfer.state.TransferPresenter;
import api.dto.InAppReviewInfo2;
import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.domain.model.inappreview.InAppReviewInfo;
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;
import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.settings.MyDevicesListEvent;
import fr.lordatix.services.settings.MyDevicesResponse;
import fr.lordatix.services.standingorder.StandingOrderListItem;
import fr.lordatix.services.standingorder.StandingOrderListResponse;
import standingorder2.StandingOrderListResult;
import standingorder2.StandingOrderRepository;

import io.piano.analytics.PianoAnalytics;
import io.piano.analytics.PianoAnalyticsUtils;
import io.piano.analytics.l_2;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class DelegatingHandler implements Command, CredentialsListener, Predicate, OnItemBind,
        io.piano.analytics.g_2.a_2, io.piano.analytics.h_2.a_2 {
    /**
     * Only execute reads this: 0, 2, 5 and 23 have their own branches, and any other value falls
     * through to the DataManager sync.
     */
    public final int kind;
    /**
     * Its required type depends on the method called and, for execute, on kind as well.
     */
    public final Object target;

    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * @return La mappa contenente tutte le informazioni sul tracking da aggiungere
     */
    @Override
    public final HashMap a(Context context) {
        io.piano.analytics.g_2 timed = (io.piano.analytics.g_2) target;
        // The e flag means the device fields are written only on the first call for a given
        // target; later calls return the same map f unchanged.
        if (!timed.e) {
            // String.format gives the keys "os_group", "os_version" and "os_name", stored next to
            // the plain "manufacturer" and "model" keys.
            timed.f.put(String.format("os_%s", "group"), "android");
            timed.f.put(String.format("os_%s", "version"), Build.VERSION.RELEASE);
            timed.f.put(String.format("os_%s", "name"), io.piano.analytics.g_2.y);
            timed.f.put("manufacturer", Build.MANUFACTURER);
            timed.f.put("model", Build.MODEL);
            timed.e = true;
        }
        // This returns the target's own map object, so whatever the caller adds to it also ends up
        // in f.
        return timed.f;
    }

    @Override
    public final void b(
        SharedPreferences preferences,
        SharedPreferences.Editor editor,
        l_2 storage
    ) throws ParseException {

        io.piano.analytics.h_2 utils = (io.piano.analytics.h_2) target;

        // The result is unused; the call only makes a null target fail here with
        // NullPointerException.
        utils.getClass();
        String launchDate = preferences.getString("PAFirstLaunchDate", "");
        if (!PianoAnalyticsUtils.f(launchDate)) {
            // A ParseException from the stored date propagates out of b, as its throws clause
            // allows; a null Date skips the save.
            Date date = utils.a.parse(launchDate);
            if (date != null) {
                long ms = date.getTime();
                long reliableTimeMillis = PianoAnalyticsUtils.a();
                // Math.abs makes the gap positive, and TimeUnit.DAYS.convert truncates it to whole
                // days: 129,600,000 ms (36 hours) gives 1.
                Pair<String, Object> elementToSave = new Pair<>(
                    "PADaysSinceFirstLaunch",
                    (int) TimeUnit.DAYS.convert(
                        Math.abs(reliableTimeMillis - ms),
                        TimeUnit.MILLISECONDS
                    )
                );
                // The pair goes to storage.s with the editor that was passed in and the LIFECYCLE
                // feature; b itself never calls commit or apply on the editor.
                storage.s(
                    editor,
                    PianoAnalytics.PrivacyStorageFeature.LIFECYCLE,
                    elementToSave
                );
            }
        }

    }

    @Override
    public final Object execute() throws IOException {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                MyDevicesDependencies myDevicesDependencies = (MyDevicesDependencies) target;
                // A null target fails here, before any request is made.
                Intrinsics.checkNotNullParameter(myDevicesDependencies, "this$0");

                MyDevicesResponse myDevicesResponse =
                    myDevicesDependencies.myDevicesService.getMyDevices().execute();
                // A null response throws here rather than producing a MyDevicesListEvent with no
                // data.
                Intrinsics.checkNotNull(myDevicesResponse);
                return new MyDevicesListEvent(myDevicesResponse);
            case 2:
                TransferPresenter presenter = (TransferPresenter) target;
                presenter.getClass();

                // Any failure, including a null DTO, is logged and becomes a null result, so
                // callers of kind 2 must expect null rather than an exception.
                try {
                    InAppReviewInfo2 inAppReviewDto =
                        presenter.navigator.getInAppReviewInfo(InAppReviewEntryTypeQueryRequest.APPREVIEW_TRANSFERS.name()).execute();
                    String title = inAppReviewDto.getTitle();
                    String message = inAppReviewDto.getDescription();
                    InAppReviewInfo inAppReviewInfo = new InAppReviewInfo(title, message);
                    return new InAppReviewInfoHolder(inAppReviewInfo);
                } catch (Exception e) {
                    AppLogger.logger.log("Unable to fetch in app review texts", new Object[0]);
                }

                return null;
            case 5:
                StandingOrderRepository standingOrderRepository = (StandingOrderRepository) target;
                // As in kind 0, a null repository fails before the request.
                Intrinsics.checkNotNullParameter(standingOrderRepository, "this$0");
                StandingOrderListResponse standingOrderListResponse =
                    standingOrderRepository.api.listStandingOrders().execute();
                List<StandingOrderListItem> standingOrders = standingOrderListResponse.getListItems();
                return new StandingOrderListResult(standingOrders);
            case 23: {
                // The filters screen's products and toggles, from the registration date on.
                commands.CommandPresenter loader = (commands.CommandPresenter) target;
                // There is no catch in this branch, so a failing filters request propagates out of
                // execute.
                fr.lordatix.services.history.UserSearchFilters filters = loader.navigator.getFilters().execute();
                return new app.feature.history.HistoryFilterHolder(new fr.lordatix.activities.history.HistoryFilter(
                        filters, filters.getClientRegistrationDate(), loader.repository));
            }

            default:
                ((DataManager) target).runMapPoiSync();
                return null;
        }
    }

    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        // The casts run before the null checks, so an item of the wrong type fails with
        // ClassCastException, while a null item passes the cast and then fails in
        // checkNotNullParameter.
        SelectTransferViewModel _this = (SelectTransferViewModel) target;
        ListItem listItem = (ListItem) item;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(listItem, "item");

        // The row's view type selects its layout under BR.item; only type 1 also binds the view
        // model, as extra variable 39.
        switch (listItem.getViewType()) {
            case 1:
                itemBinding.set(BR.item, R.layout.select_transfer_fragment_item_type);
                itemBinding.bindExtra(39, _this);
                break;
            case 2:
                itemBinding.set(BR.item, R.layout.select_transfer_fragment_divider_type);
                break;
            case 3:
                itemBinding.set(BR.item, R.layout.select_transfer_fragment_header_type);
                break;
            case 4:
                itemBinding.set(BR.item, R.layout.select_transfer_fragment_vellenor_item_type);
                break;
            // Unknown view types make no change to itemBinding.
            default:
        }
    }

    @Override
    public final void run() {

        NewTransactionPresenter newTransactionPresenter = (NewTransactionPresenter) target;
        Intrinsics.checkNotNullParameter(newTransactionPresenter, "this$0");
        // This closes the activity that hosts the presenter's view.
        newTransactionPresenter.view.getActivity().finish();

    }

    @Override
    public final boolean test(Object t) {

        TransferItemModel transferItemModel = (TransferItemModel) target;
        AccountTransferTemplate contactTest = (AccountTransferTemplate) t;
        // t must be an AccountTransferTemplate, and it passes only when its templateId equals this
        // model's id.
        return contactTest.templateId.equals(transferItemModel.id);

    }
}
