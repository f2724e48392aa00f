/*
 * Implements ten unrelated callback interfaces in one class. The kind passed to the constructor
 * picks the branch in create, onItemBind, onAttached, convert and apply. onActivityResult,
 * execute, extract, then and onFailure behave the same for every kind. Kind values overlap across
 * methods: in create, 0 means the A/B testing registrar, while in apply it means reading transport
 * contexts from a cursor. An instance is therefore only meaningful for the interface it was built
 * for. A kind that a switch does not list falls to that switch's default branch instead of
 * throwing.
 */
package app.eventstore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.datatransport.TransportRegistrar;

import app.dialog2.FragmentListener;
import app.activitymapping.ActivityMapper;
import selmezo.ActivityHolder;
import com.google.firebase.FirebaseApp;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import biometrics.di.BiometricsActivityModule;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.desktop.di.ActivityModule;
import statements.StatementsModule;
import jalrotor.JalrotorModule;
import telredor.TelreDorActivityModule;
import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementFragment;
import fr.lordatix.cleanarch.features.pairing.success.PairingSuccessFragment;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.fcm.FCMRegistrationManager;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.pinpad.PinPadActivity;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.selmezo.view.SelmeZoActivity;
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;
import fr.lordatix.feature.card.carousel.CardMenuItem;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.documents.DocumentsActivity;
import fr.lordatix.feature.jalrotor.JalrotorActivity;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;
import fr.lordatix.feature.loans.view.LoansActivity;
import fr.lordatix.feature.vellenor.VellenorActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.abt.component.AbtRegistrar;
import mivotec.MivoTecPresenter;
import loans.di.LoansActivityModule;
import logging.AppLogger;
import vellenor.navigation.VellenorModule;
import feature.mypiggybank.di.MyPiggyBankActivityModule;
import ui.UrlLauncherKt;
import injection.PinPadActivityModule;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class DispatchHandler implements EventStore.CursorFunction, LibraryVersionComponent.VersionExtractor<Context>, Continuation, FragmentListener, ActivityMapper, OnItemBind, ActivityResultCallback, OnFailureListener, Command, ComponentFactory {
    /**
     * Fixed at construction and read by the switching methods; the same number means a different
     * branch in each method.
     */
    public final int kind;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 0 and 1 build the A/B testing and transport components, any other value the
        // heartbeat controller, each through the factory its library registers.
        switch (kind) {
            case 0:
                // Index 0 takes the first component the registrar lists, so the result follows the
                // order of that list.
                return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
            case 1:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return DefaultHeartBeatController.component().getFactory().create(container);
        }
    }

    @Override
    public final void onItemBind(ItemBinding observableItems, int position, Object obj) {

        // Chooses the row layout for each item; every branch binds the item to the BR.item
        // variable.
        switch (kind) {

            case 9: {
                    ConsentListItem consentListItem = (ConsentListItem) obj;
                    // For kind 9, the ConsentListItem subtype picks one of three layouts. An item
                    // of any other subtype leaves the binding untouched, and an object that is not
                    // a ConsentListItem throws ClassCastException at the cast.
                    if (consentListItem instanceof ConsentListItem.ConsentSeparatorItem) {
                        observableItems.set(BR.item, R.layout.consent_management_list_header);
                    }
                    else if (consentListItem instanceof ConsentListItem.SwitchListItem) {
                        observableItems.set(BR.item, R.layout.consent_management_list_item);
                    }
                    else if (consentListItem instanceof ConsentListItem.ConsentWithdrawalListItem) {
                        observableItems.set(BR.item, R.layout.consent_management_consent_withdrawal_list_item);
                    }

                    return;

            }

            case 18: {
                    CardMenuItem cardMenuItem = (CardMenuItem) obj;

                    // For kind 18, a title maps to the header layout, a row to the row layout and
                    // a divider to the divider layout; other subtypes leave the binding untouched.
                    if (cardMenuItem instanceof CardMenuItem.CardMenuTitle) {
                        observableItems.set(BR.item, R.layout.cards_menu_item_header);
                    }
                    else if (cardMenuItem instanceof CardMenuItem.CardMenuRow) {
                        observableItems.set(BR.item, R.layout.cards_menu_item_row);
                    }
                    else if (cardMenuItem instanceof CardMenuItem.CardMenuDivider) {
                        observableItems.set(BR.item, R.layout.cards_menu_item_divider);
                    }

                    return;
            }

            default: {
                    // The default uses one layout for every item and never casts obj, so position
                    // and item type make no difference.
                    observableItems.set(BR.item, R.layout.my_piggy_bank_dashboard_settings_item);
                    return;
            }
        }

    }

    @Override
    public final void onAttached(androidx.fragment.app.FragmentActivity activity) {
        // Kinds 7 and 11 ignore the attach; every other kind opens the fixed store URL through the
        // attached activity.
        switch (this.kind) {
            case 7: {
                return;
            }
            case 11: {
                return;
            }
            default: {
                UrlLauncherKt.openUrl(activity, "market://details?id=com.example.app");
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A null result passes the cast and is logged as "null" by string concatenation.
        Boolean bool = (Boolean) obj;
        AppLogger.instance.log("Notification permission: " + bool);
    }

    @Override
    public final Object execute() {
        // Ignores kind: every call runs a full logout through the helper that the service locator
        // returns, and the command's result is always null.
        ServiceLocator.get(AuthenticationHelper.class).performFullLogout();
        return null;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns minSdkVersion as decimal text, for example 23 gives "23"; a context without
        // ApplicationInfo yields an empty string instead of throwing.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    // The task's outcome is not inspected; 403 is always returned.
    @Override
    public final Object then(Task task) {
        return 403;
    }

    @Override
    public final Object convert(Activity activity) {

        // Each kind names one activity class and wraps the activity in that feature's module or
        // holder. The caller must pass the activity that matches the kind, because the cast
        // otherwise throws ClassCastException; for example, kind 15 given a LoansActivity fails.
        switch (this.kind) {
            case 8: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) activity;
                OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                return new app.di2.ActivityHolder(onboardingActivity);
            }
            case 15: {
                return new PinPadActivityModule((PinPadActivity) activity);
            }
            case 16: {
                SelmeZoActivity selmeZoActivity = (SelmeZoActivity) activity;
                return new ActivityHolder(selmeZoActivity);
            }
            case 17: {
                EnableBiometricsActivity enableBiometricsActivity = (EnableBiometricsActivity) activity;
                return new BiometricsActivityModule(enableBiometricsActivity);
            }
            case 19: {
                AuthenticatedDesktopActivity authenticatedDesktopActivity = (AuthenticatedDesktopActivity) activity;
                return new ActivityModule(authenticatedDesktopActivity);
            }
            case 20: {
                NotAuthenticatedDesktopActivity notAuthenticatedDesktopActivity = (NotAuthenticatedDesktopActivity) activity;
                // Unlike the other branches, this holder is built with no arguments, and the
                // activity is assigned to its field afterwards.
                desktop.ActivityHolder holder = new desktop.ActivityHolder();
                holder.activity = notAuthenticatedDesktopActivity;
                return holder;
            }
            case 21: {
                return new StatementsModule((DocumentsActivity) activity);
            }
            case 22: {
                return new JalrotorModule((JalrotorActivity) activity);
            }
            case 23: {
                TelreDorActivity telreDorActivity = (TelreDorActivity) activity;
                return new TelreDorActivityModule(telreDorActivity);
            }
            case 24: {
                FenreRaActivity fenreRaActivity = (FenreRaActivity) activity;
                ActivityMapper<app.fenrera.di.ActivityModule, FenreRaActivity> factory = FenreRaActivity.ACTIVITY_FACTORY;
                return new app.fenrera.di.ActivityModule(fenreRaActivity);
            }
            case 25: {
                MivoTecActivity mivoTecActivity = (MivoTecActivity) activity;
                ActivityMapper<MivoTecPresenter, MivoTecActivity> factory = MivoTecActivity.FACTORY;
                return new MivoTecPresenter(mivoTecActivity);
            }
            case 26: {
                LoansActivity loansActivity = (LoansActivity) activity;
                return new LoansActivityModule(loansActivity);
            }
            case 27: {
                VellenorActivity vellenorActivity = (VellenorActivity) activity;
                return new VellenorModule(vellenorActivity);
            }
            default: {
                // Any kind not listed above lands here, including kinds that only other methods
                // use, and then requires a MyPiggyBankActivity.
                MyPiggyBankActivity myPiggyBankActivity = (MyPiggyBankActivity) activity;
                return new MyPiggyBankActivityModule(myPiggyBankActivity);
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Logs token registration failures.
        zy.a_2.a(exc);
    }

    @Override
    public Object apply(Object object) {

        // The first three kinds read a cursor from the event store's queries, and the default
        // encodes metrics. None of them closes the cursor; EventStore.tryWithCursor does that when
        // it runs the function.
        switch (kind) {

            case 0: {
                Cursor cursor = (Cursor) object;
                ArrayList list = new ArrayList<>();

                // Reads from the cursor's current position to its end, so a fresh cursor gives one
                // context per row and an empty result gives an empty list. Column 1 holds the
                // backend name, column 2 the priority code and column 3 the extras.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));

                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text, the same form getTransportContextId uses
                    // in its query; a null column leaves extras null instead of decoding.
                    builder.setExtras(string == null ? null : Base64.decode(string, Base64.DEFAULT));

                    list.add(builder.build());
                }

                return list;
            }

            case 1: {
                Cursor cursor2 = (Cursor) object;
                // True when the query returned at least one row, for example 3 rows give true and
                // 0 rows give false; the cursor position is not moved.
                return cursor2.getCount() > 0;
            }

            case 2: {
                Cursor cursor3 = (Cursor) object;
                // Returns column 0 of the first row as a Long, or null when there are no rows, the
                // same lookup the lambda in getTransportContextId performs.
                return cursor3.moveToNext() ? Long.valueOf(cursor3.getLong(0)) : null;
            }

            default: {
                // The default expects ClientMetrics; any other object throws ClassCastException.
                ClientMetrics payload = (ClientMetrics) object;

                // Encodes with the transport's shared protobuf encoder into an in-memory buffer.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderDoNotUse.encode(payload, stream);
                } catch (IOException iOException) {
                    // Failures are ignored; whatever was written is returned.
                }

                return stream.toByteArray();
            }
        }
    }
}
