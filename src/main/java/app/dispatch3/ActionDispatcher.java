/*
 * Implements several unrelated callback interfaces in one class, and most methods switch on the
 * kind fixed at construction. Callers must build an instance with the kind that matches the
 * interface method they invoke. Otherwise they silently get that method's default branch. The
 * methods cover: a transport-context query and cursor readers for EventStore, a Piano Analytics
 * visitor-id resolver with legacy-key migration and expiry, and version strings for the Firebase
 * library-version component. They also cover list-row layout selection, activity-to-module mapping
 * for dependency injection, and filters on beneficiaries and recipients. The only instance state
 * is the immutable kind.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;


import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.exception.ThreeTimesWrongCodeException;
import fr.lordatix.feature.charity.CharityActivity;
import fr.lordatix.feature.chat.view.ChatActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopHostFragment;
import fr.lordatix.feature.desktop.bottomnav.OffersHostFragment;
import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;
import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity;
import fr.lordatix.feature.mypiggycharitytransfers.MyPiggyTransfersActivity;
import fr.lordatix.feature.passwords.PasswordsActivity;
import fr.lordatix.feature.rib.RibActivity;
import fr.lordatix.feature.settings.main.MyDevicesFragment;
import fr.lordatix.feature.sponsorship.SponsorshipActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import app.activitymapping.ActivityMapper;
import app.beneficiaries2.BeneficiariesListItem;
import app.charity.CharityModule;
import app.desktop.di.ActivityModule;
import app.dialog2.FragmentListener;
import app.eventstore.EventStore;
import app.eventstore.DispatchHandler;
import app.calmetia.di.CalmeTiaModule;
import app.offers.di.OffersActivityModule;
import app.jalnetra.JalneTraViewModel;
import app.topup.navigation.TopUpParams;
import pritavio.CharityTransferHost;
import app.chat.ChatModule;
import config.AppConfiguration;
import dashboard.items.MyDevicesItem;
import com.google.android.datatransport.Encoding;
import injection.ActivityHolder;
import logging.AppLogger;

import sponsorship.navigation.SponsorshipModule;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.piano.analytics.Configuration;
import io.piano.analytics.PianoAnalytics;
import io.piano.analytics.PianoAnalyticsUtils;
import io.piano.analytics.p_2;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Shared implementation of several callback interfaces; {@code kind} selects which behaviour runs.
 */
public final class ActionDispatcher implements EventStore.CursorFunction, LibraryVersionComponent.VersionExtractor<Context>, OnCompleteListener, FragmentListener, ActivityMapper, OnItemBind, k2.b_2, p_2.b_2 {
    /**
     * Selector read by every method that switches on it; onAttached and onComplete ignore it. A
     * value that no case names falls into that method's default branch.
     */
    public final int kind;

    /**
     * Accepts any int without validation, so a wrong kind only shows up later as a cast failure or
     * a wrong branch.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttached(FragmentActivity activity) {
        AppConfiguration appConfiguration = NeoApplication.AppHelper.getAppConfiguration();
        // The security repository is reset before the desktop starts, so the new screen never sees
        // the earlier security state.
        NeoApplication.AppHelper.getInstance().getAppComponent().getSecurityRepository().reset();
        Intent intent = new Intent(activity, AuthenticatedDesktopActivity.class);
        // With CLEAR_TOP, any activities stacked above an existing desktop instance in the task
        // are removed when it is reached.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding contactLookupCache = EventStore.DEFAULT_ENCODING;
                // Joining with events yields one row per event. DISTINCT collapses them to one row
                // per transport context that has at least one event.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The rows are handed to DispatchHandler(0) through EventStore.tryWithCursor, and
                // its result is cast to List.
                return (List) EventStore.tryWithCursor(rawQuery, new DispatchHandler(0));
            case 2:
                Cursor cursor = (Cursor) input;
                Encoding contactLookupCache2 = EventStore.DEFAULT_ENCODING;
                // Reads the first column of the next row, so an empty cursor yields 0 rather than
                // null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            default:
                Cursor cursor2 = (Cursor) input;
                // Advances the cursor as a side effect and reports whether another row existed.
                return cursor2.moveToNext();
        }
    }

    @Override
    public void onComplete(Task task) {
        AppLogger.DEFAULT.log("In App Review prompt closed");
    }

    @Override
    public Pair c(Configuration configuration, Context context, SharedPreferences sharedPreferences, io.piano.analytics.l_2 storage) {
        switch (this.kind) {
            case 24:
                // Treated as epoch milliseconds, since the age check below divides by 86 400 000
                // ms per day.
                long reliableTimeMillis = PianoAnalyticsUtils.a();
                PianoAnalytics.PrivacyStorageFeature privacyStorageFeature = PianoAnalytics.PrivacyStorageFeature.VISITOR;
                // The checks below treat a null result as no stored id under the current key.
                String visitorId = storage.l(sharedPreferences, privacyStorageFeature, "PAIdclientUUID", null, "");
                String lifetime = configuration.b(Configuration.ConfigurationKey.STORAGE_LIFETIME_VISITOR);
                Configuration.VisitorStorageMode mode = Configuration.VisitorStorageMode.a(configuration.b(Configuration.ConfigurationKey.VISITOR_STORAGE_MODE));
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // A non-numeric lifetime throws NumberFormatException here, before any storage.s
                // write is made.
                int lifetimeDays = Integer.parseInt(lifetime);
                // Migrate a visitor id stored under the legacy key.
                if (visitorId == null) {
                    // The legacy value is copied to the new key and the legacy key is cleared in
                    // one call, using its own editor. If both keys are empty, null is written and
                    // a fresh id is made below.
                    visitorId = storage.l(sharedPreferences, privacyStorageFeature, "ATIdclientUUID", null, "");
                    storage.s(sharedPreferences.edit(), privacyStorageFeature, new Pair<>("PAIdclientUUID", visitorId), new Pair<>("ATIdclientUUID", null));
                }
                if (visitorId != null) {
                    // -1 is the missing-timestamp sentinel. An id without a timestamp is stamped
                    // now, so its lifetime starts from this call.
                    long longValue = storage.l(sharedPreferences, privacyStorageFeature, "PAIdclientUUIDGenerationTimestamp", -1L, -1L).longValue();
                    if (longValue == -1) {
                        storage.s(edit, privacyStorageFeature, new Pair("PAIdclientUUIDGenerationTimestamp", Long.valueOf(reliableTimeMillis)));
                        longValue = reliableTimeMillis;
                    }
                    // Drop the id once it is older than the configured lifetime in days.
                    if ((reliableTimeMillis - longValue) / 86400000 >= ((long) lifetimeDays)) {
                        // Example with a 30-day lifetime: an age of 2 592 000 000 ms divides to
                        // 30, and 30 >= 30 expires the id. At 29.9 days the integer division gives
                        // 29, so the id is kept.
                        visitorId = null;
                    }
                }
                if (visitorId == null) {
                    // A new id always gets the current time as its generation timestamp.
                    String uuid = UUID.randomUUID().toString();
                    storage.s(edit, privacyStorageFeature, new Pair("PAIdclientUUID", uuid), new Pair("PAIdclientUUIDGenerationTimestamp", Long.valueOf(reliableTimeMillis)));
                    visitorId = uuid;
                } else if (mode == Configuration.VisitorStorageMode.RELATIVE) {
                    // In RELATIVE mode the timestamp is refreshed on every kept id, so expiry
                    // counts from last use. Other modes keep the generation time, so expiry counts
                    // from creation.
                    storage.s(edit, privacyStorageFeature, new Pair("PAIdclientUUIDGenerationTimestamp", Long.valueOf(reliableTimeMillis)));
                }
                // visitorId is non-null here, because every null path above assigns a fresh UUID.
                return new Pair<>(Boolean.TRUE, new Pair<>(Boolean.FALSE, visitorId));
            default:
                return p_2.h(context);
        }
    }

    @Override
    public String extract(Context context) {
        String fallback = "";
        switch (this.kind) {
            case 4:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo yields the fallback instead of throwing.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : fallback;
            default:
                // Looks up the installer of this app's own package. For example, "a b/c" would
                // become "a_b_c" below.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // An app with no recorded installer gets the empty fallback rather than null.
                // Spaces and slashes become underscores, as in every library version value.
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : fallback;
        }
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Object rawItem) {
        switch (this.kind) {
            case 12:
                TelreDorManagementViewModel.ListRow item = (TelreDorManagementViewModel.ListRow) rawItem;
                if (item instanceof TelreDorManagementViewModel.ListRow.MainListHeader) {
                    // Header, bank header and row all bind the item variable and differ only in layout.
                    itemBinding.set(BR.item, R.layout.external_accounts_list_header);
                    return;
                } else if (item instanceof TelreDorManagementViewModel.ListRow.BankListHeader) {
                    itemBinding.set(BR.item, R.layout.external_accounts_list_bank_header);
                    return;
                } else if (item instanceof TelreDorManagementViewModel.ListRow.BankListItem) {
                    itemBinding.set(BR.item, R.layout.external_accounts_list_row);
                    return;
                } else {
                    // Any other ListRow subtype returns without setting a variable or layout on
                    // the binding.
                    return;
                }
            default:
                // The cast makes an item of the wrong type fail with ClassCastException before
                // binding.
                MyDevicesItem myDevicesItem = (MyDevicesItem) rawItem;
                int i2 = MyDevicesFragment.initialValue;
                itemBinding.set(BR.item, R.layout.settings_my_devices_item);
                return;
        }
    }

    @Override
    public Object convert(Activity activity) {
        switch (this.kind) {
            case 8:
                CharityActivity charityActivity = (CharityActivity) activity;
                ActivityMapper<CharityModule, CharityActivity> componentFactory = CharityActivity.Companion.getComponentFactory();
                return new CharityModule(charityActivity);
            case 9:
                ChatActivity chatActivity = (ChatActivity) activity;
                ActivityMapper<ChatModule, ChatActivity> chatFactory = ChatActivity.componentFactory;
                return new ChatModule(chatActivity);
            case 10:
                AppCompatActivity desktopActivity = (AppCompatActivity) activity;
                ActivityMapper<ActivityModule, AppCompatActivity> desktopFactory = AuthenticatedDesktopHostFragment.Companion.getViewModelFactory();
                // Cases 10, 11 and 13, and the default, reject a null activity with
                // NullPointerException. The other cases pass the cast result straight to a
                // constructor.
                Objects.requireNonNull(desktopActivity);
                return new ActivityModule(desktopActivity);
            case 11:
                AppCompatActivity offersActivity = (AppCompatActivity) activity;
                ActivityMapper<OffersActivityModule, AppCompatActivity> todoTaskComponentFactory = OffersHostFragment.Companion.getHostFactory();
                Objects.requireNonNull(offersActivity);
                return new OffersActivityModule(offersActivity);
            case 13:
                CalmeTiaActivity calmeTiaActivity = (CalmeTiaActivity) activity;
                ActivityMapper<CalmeTiaModule, CalmeTiaActivity> componentFactory2 = CalmeTiaActivity.componentFactory;
                Objects.requireNonNull(calmeTiaActivity);
                // This module, and those of kinds 18 and 19, take no constructor argument, so the
                // activity is only type-checked.
                return new CalmeTiaModule();
            case 14:
                MyPiggyTransfersActivity piggyTransfersActivity = (MyPiggyTransfersActivity) activity;
                ActivityMapper<CharityTransferHost, MyPiggyTransfersActivity> factory = MyPiggyTransfersActivity.FACTORY;
                return new CharityTransferHost(piggyTransfersActivity);
            case 15:
                PasswordsActivity passwordsActivity = (PasswordsActivity) activity;
                ActivityMapper<ActivityHolder, PasswordsActivity> factory2 = PasswordsActivity.componentFactory;
                return new ActivityHolder(passwordsActivity);
            case 16:
                RibActivity ribActivity = (RibActivity) activity;
                ActivityMapper<JalneTraViewModel, RibActivity> activityProvider = RibActivity.componentFactory;
                return new JalneTraViewModel(ribActivity);
            case 18:
                SponsorshipActivity sponsorshipActivity = (SponsorshipActivity) activity;
                ActivityMapper<SponsorshipModule, SponsorshipActivity> activityProvider2 = SponsorshipActivity.activityScopeFactory;
                return new SponsorshipModule();
            case 19:
                TopUpActivity topUpActivity = (TopUpActivity) activity;
                ActivityMapper<TopUpParams, TopUpActivity> activityProvider3 = TopUpActivity.componentFactory;
                return new TopUpParams();
            default:
                BeneficiariesListActivity beneficiariesListActivity = (BeneficiariesListActivity) activity;
                ActivityMapper<beneficiaries.di.ActivityHolder, BeneficiariesListActivity> activityProvider4 = BeneficiariesListActivity.componentFactory;
                Objects.requireNonNull(beneficiariesListActivity);
                beneficiaries.di.ActivityHolder beneficiariesModule = new beneficiaries.di.ActivityHolder();
                // The default branch attaches the activity through a field after construction, not
                // through the constructor.
                beneficiariesModule.activity = beneficiariesListActivity;
                return beneficiariesModule;
        }
    }

    @Override
    public boolean test(Object obj) {
        boolean matches = false;
        switch (this.kind) {
            case 20:
                // "1st account" matches and "Savings" does not. An empty name throws
                // StringIndexOutOfBoundsException from charAt(0).
                return !Character.isLetter(((BeneficiariesListItem) obj).name.charAt(0));
            case 21:
                BeneficiariesListItem item = (BeneficiariesListItem) obj;
                // Either flag alone is enough to match.
                if (item.favourite || item.own) {
                    matches = true;
                }
                return matches;
            default:
                Recipient recipient = (Recipient) obj;
                // Index 0 and negative indexes do not match; only 1 and above do.
                if (recipient.index >= 1) {
                    matches = true;
                }
                return matches;
        }
    }
}
