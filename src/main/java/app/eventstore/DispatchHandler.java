package app.eventstore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import app.dialog2.FragmentListener;
import app.activitymapping.ActivityMapper;
import selmezo.SelmeZoPresenter;
import appinfo.AppInstance;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import biometrics.di.BiometricsActivityModule;
import components.ComponentCreator;
import components.DependencyContainer;
import desktop.AuthenticatedDesktopPresenter;
import dialogs.DialogAction;
import documents.DocumentsPresenter;
import jalrotor.JalrotorPresenter;
import encoding.ObjectEncoder;
import errorscreen.ErrorScreen;
import telredor.TelreDorPresenter;
import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementFragment;
import fr.lordatix.cleanarch.features.pairing.success.PairingSuccessFragment;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.exception.VersionUnsupportedServiceException;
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
import heartbeat.HeartbeatConsumer;
import fenrera.FenreRaPresenter;
import mivotec.MivoTecPresenter;
import loans.LoansPresenter;
import logging.AppLogger;
import vellenor.VellenorPresenter;
import mypiggybank.MyPiggyBankPresenter;
import ui.UrlLauncherKt;
import piggybankdashboard.PiggyBankDashboard;
import pinpad.PinPadPresenter;
import platform.AgentPublisher;
import platform.VersionComponent;
import priority.PriorityMapper;
import reportmodel.ReportPayload;
import reports.ReportEncoders;
import reports.ReportUploader;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements many callback interfaces, and kind selects the behavior inside each one. Each method
 * reads kind on its own, so one number means different things per method. For example, 0 is the
 * ABT registrar in createComponents but the transport-context reader in apply.
 */
public final class DispatchHandler implements SQLiteEventStore.CursorFunction, VersionComponent.VersionExtractor, TaskListener, DialogAction, FragmentListener, ActivityMapper, OnItemBind, ActivityResultCallback, OnFailureListener, Command, ComponentCreator {
    public final int kind;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createComponents(DependencyContainer container) {
        // Kinds 0 and 1 delegate to the registrar helpers. Any other value passes the Context, the
        // app key, every HeartbeatConsumer binding and the AgentPublisher provider to the
        // heartbeatinfo constructor.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return TransportRegistrar.a(container);
            default:
                return new com.google.firebase.heartbeatinfo.a_2(container.get(Context.class),
                        container.get(AppInstance.class).getKey(),
                        container.setOf(HeartbeatConsumer.class),
                        container.getProvider(AgentPublisher.class));
        }
    }

    @Override
    public final void onItemBind(ItemBinding observableItems, int position, Object obj) {

        // Every branch sets the same variableId, 30; only the layout differs. In cases 9 and 18,
        // an item matching none of the listed subtypes leaves observableItems unchanged. Any other
        // kind binds every item to the piggy bank settings row.
        switch (kind) {

            case 9: {
                    ConsentListItem consentListItem = (ConsentListItem) obj;
                    int flags = ConsentManagementFragment.FLAGS;

                    if (consentListItem instanceof ConsentListItem.ConsentSeparatorItem) {
                        observableItems.set(30, R.layout.consent_management_list_header);
                    }
                    else if (consentListItem instanceof ConsentListItem.SwitchListItem) {
                        observableItems.set(30, R.layout.consent_management_list_item);
                    }
                    else if (consentListItem instanceof ConsentListItem.ConsentWithdrawalListItem) {
                        observableItems.set(30, R.layout.consent_management_consent_withdrawal_list_item);
                    }

                    return;

            }

            case 18: {
                    CardMenuItem cardMenuItem = (CardMenuItem) obj;

                    if (cardMenuItem instanceof CardMenuItem.CardMenuTitle) {
                        observableItems.set(30, R.layout.cards_menu_item_header);
                    }
                    else if (cardMenuItem instanceof CardMenuItem.CardMenuRow) {
                        observableItems.set(30, R.layout.cards_menu_item_row);
                    }
                    else if (cardMenuItem instanceof CardMenuItem.CardMenuDivider) {
                        observableItems.set(30, R.layout.cards_menu_item_divider);
                    }

                    return;
            }

            default: {
                    int flags = PiggyBankDashboard.FLAGS;
                    observableItems.set(30, R.layout.my_piggy_bank_dashboard_settings_item);
                    return;
            }
        }

    }

    @Override
    public final void perform(androidx.fragment.app.FragmentActivity activity) {
        // Kinds 7 and 11 leave the activity untouched. Every other kind opens the app's market
        // page from the given activity.
        switch (this.kind) {
            case 7: {
                int flags = ErrorScreen.FLAGS;
                return;
            }
            case 11: {
                int code = ServiceException.DEFAULT_CODE;
                return;
            }
            default: {
                int code = VersionUnsupportedServiceException.ERROR_CODE;
                UrlLauncherKt.openUrl(activity, "market://details?id=com.example.app");
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Logs the result of the notification permission request. A null result is printed as
        // null.
        Boolean bool = (Boolean) obj;
        int flags = PairingSuccessFragment.FLAGS;
        AppLogger.instance.log("Notification permission: " + bool);
    }

    @Override
    public final Object execute() {
        // Always returns null because the logout produces no value.
        ServiceLocator.get(AuthenticationHelper.class).performFullLogout();
        return null;
    }

    @Override
    public final String extract(Context context) {
        // Returns the minimum SDK level as text, or "" when no ApplicationInfo is available.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    // The task's outcome is not inspected; 403 is always returned.
    @Override
    public final Object then(Task task) {
        Object status = ReportUploader.INSTANCE;
        return 403;
    }

    @Override
    public final Object convert(Activity activity) {

        // Most kinds first cast the activity to their own type, so a mismatched activity throws
        // ClassCastException before any presenter is built. Cases 15, 21 and 22 ignore the
        // activity. Case 20 assigns the activity field after construction instead of passing it
        // in. Any unlisted kind builds the piggy bank presenter.
        switch (this.kind) {
            case 8: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) activity;
                OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                return new app.di2.ActivityHolder(onboardingActivity);
            }
            case 15: {
                ActivityMapper<PinPadPresenter, PinPadActivity> factory = PinPadActivity.FACTORY;
                return new PinPadPresenter();
            }
            case 16: {
                SelmeZoActivity selmeZoActivity = (SelmeZoActivity) activity;
                ActivityMapper<SelmeZoPresenter, SelmeZoActivity> factory = SelmeZoActivity.componentFactory;
                return new SelmeZoPresenter(selmeZoActivity);
            }
            case 17: {
                EnableBiometricsActivity enableBiometricsActivity = (EnableBiometricsActivity) activity;
                ActivityMapper<BiometricsActivityModule, EnableBiometricsActivity> factory = EnableBiometricsActivity.factory;
                return new BiometricsActivityModule(enableBiometricsActivity);
            }
            case 19: {
                AuthenticatedDesktopActivity authenticatedDesktopActivity = (AuthenticatedDesktopActivity) activity;
                int flags = AuthenticatedDesktopActivity.FLAGS;
                return new AuthenticatedDesktopPresenter(authenticatedDesktopActivity);
            }
            case 20: {
                NotAuthenticatedDesktopActivity notAuthenticatedDesktopActivity = (NotAuthenticatedDesktopActivity) activity;
                desktop.ActivityHolder holder = new desktop.ActivityHolder();
                holder.activity = notAuthenticatedDesktopActivity;
                return holder;
            }
            case 21: {
                ActivityMapper<DocumentsPresenter, DocumentsActivity> factory = DocumentsActivity.FACTORY;
                return new DocumentsPresenter();
            }
            case 22: {
                ActivityMapper<JalrotorPresenter, JalrotorActivity> factory = JalrotorActivity.FACTORY;
                return new JalrotorPresenter();
            }
            case 23: {
                TelreDorActivity telreDorActivity = (TelreDorActivity) activity;
                return new TelreDorPresenter(telreDorActivity);
            }
            case 24: {
                FenreRaActivity fenreRaActivity = (FenreRaActivity) activity;
                ActivityMapper<FenreRaPresenter, FenreRaActivity> factory = FenreRaActivity.FACTORY;
                return new FenreRaPresenter(fenreRaActivity);
            }
            case 25: {
                MivoTecActivity mivoTecActivity = (MivoTecActivity) activity;
                ActivityMapper<MivoTecPresenter, MivoTecActivity> factory = MivoTecActivity.FACTORY;
                return new MivoTecPresenter(mivoTecActivity);
            }
            case 26: {
                LoansActivity loansActivity = (LoansActivity) activity;
                ActivityMapper<LoansPresenter, LoansActivity> factory = LoansActivity.FACTORY;
                return new LoansPresenter(loansActivity);
            }
            case 27: {
                VellenorActivity vellenorActivity = (VellenorActivity) activity;
                ActivityMapper<VellenorPresenter, VellenorActivity> factory = VellenorActivity.FACTORY;
                return new VellenorPresenter(vellenorActivity);
            }
            default: {
                MyPiggyBankActivity myPiggyBankActivity = (MyPiggyBankActivity) activity;
                ActivityMapper<MyPiggyBankPresenter, MyPiggyBankActivity> factory = MyPiggyBankActivity.FACTORY;
                return new MyPiggyBankPresenter(myPiggyBankActivity);
            }
        }
    }

    @Override
    public final void onError(Exception exc) {
        // Hands token registration failures to FCMRegistrationManager.
        FCMRegistrationManager.onTokenFailure(exc);
    }

    @Override
    public Object apply(Object object) {

        // Kinds 0 to 2 read SQLiteEventStore cursors. Any other kind encodes a report payload.
        switch (kind) {

            case 0: {
                Cursor cursor = (Cursor) object;
                ArrayList list = new ArrayList<>();

                // Reads column 1 as backend name, column 2 as priority value and column 3 as
                // Base64 extras; column 0 is skipped. An empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    runtime.TransportContextImpl.Builder builder = runtime.TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));

                    String string = cursor.getString(3);
                    // Null extras stay null rather than becoming an empty array. Flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);

                    list.add(builder.build());
                }

                return list;
            }

            case 1: {
                Cursor cursor2 = (Cursor) object;
                // True when the query matched at least one row. No row data is read.
                return cursor2.getCount() > 0;
            }

            case 2: {
                Cursor cursor3 = (Cursor) object;
                // Returns column 0 of the first row as a Long, or null when the cursor is empty.
                // Later rows are ignored.
                return cursor3.moveToNext() ? Long.valueOf(cursor3.getLong(0)) : null;
            }

            default: {
                ReportPayload payload = (ReportPayload) object;

                // Encodes with the shared ReportEncoders encoder into an in-memory buffer.
                ObjectEncoder encoder = ReportEncoders.ENCODER;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, stream);
                } catch (IOException iOException) {
                    // Failures are ignored; whatever was written is returned.
                }

                return stream.toByteArray();
            }
        }
    }
}
