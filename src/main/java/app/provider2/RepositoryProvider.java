/*
 * Builds one kind of dependency per instance, picked by the id given at construction, with get()
 * as the single entry point. Ids 0, 1, 2 and 4 go through createAuth() to a session pinpad
 * controller, and ids 3 and 5 go through createScreen() to a login navigator. Id 6 opens encrypted
 * shared preferences keyed by a Keystore alias, and id 7 wraps the campaign store in a query
 * object. Ids 8 to 11 create Retrofit proxies, and any other id wraps a transfer navigator. Each
 * get() builds a fresh object, and any failure is rethrown unchanged.
 */
package app.provider2;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.activity.s_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.security.crypto.EncryptedSharedPreferences;

import aliases.navigation.AliasesModule;
import pg.AppContextHolder;
import campaign.CampaignStore;
import pritavio.CharityTransferHost;
import cleanarch.CleanArchModule;
import app.consent3.ConsentActivityHolder;
import app.di3.Provider;
import evvenix.TelreDorApi;
import app.factory.RepositoryQuery;
import fr.lordatix.core.auth.PinpadController;
import fr.lordatix.feature.transfer.view.TransferActivity;
import keys.KeyProvider;
import navigation2.FragmentNavigator;
import notifications.settings.NotificationsSettingsApi;
import app.offers.di.OffersActivityModule;
import app.pinpad2.PinpadListener;
import remoteservice.RemoteService;
import retrofit2.Retrofit;
import sessions.api.SessionApi;
import transfernav.TransferNavigator;
import app.ui.AppNavigator;
import app.ui.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements Provider {
    /**
     * Fixed at construction and read by get() and by both helpers. The module and provider must
     * have the types that the matching branch casts them to.
     */
    public final int id;
    public final Object module;
    public final Provider provider;

    public RepositoryProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Id 3 reads the activity of a CleanArchModule. Every other id treats module as an
     * OffersActivityModule, and get() reaches that branch only with id 5. In both cases the
     * navigator comes from the ScreenFactory that the provider supplies.
     */
    public final AppNavigator createScreen() {
        switch (id) {
            case 3: {
                CleanArchModule cleanArchModule = (CleanArchModule) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                // The cast throws ClassCastException if the module's activity is not an
                // AppCompatActivity.
                FragmentNavigator navigator = screenFactory.createLoginNavigator((AppCompatActivity) cleanArchModule.activity);
                s_2.s(navigator);
                return navigator;
            }
            default: {
                OffersActivityModule offersModule = (OffersActivityModule) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                FragmentNavigator navigator = screenFactory.createLoginNavigator(offersModule.activity);
                s_2.s(navigator);
                return navigator;
            }
        }
    }

    /**
     * The branches differ only in where the activity comes from: an ActivityHolder for id 0, an
     * AliasesModule for 1, a ConsentActivityHolder for 2, and a CharityTransferHost for any other
     * id, which get() reaches only with 4. The ScreenFactory then builds a session pinpad
     * controller for that activity.
     */
    public final PinpadListener createAuth() {
        switch (id) {
            case 0: {
                ActivityHolder holder = (ActivityHolder) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                PinpadController controller = screenFactory.createSessionNavigator(holder.activity);
                s_2.s(controller);
                return controller;
            }
            case 1: {
                AliasesModule aliasesModule = (AliasesModule) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                PinpadController controller = screenFactory.createSessionNavigator(aliasesModule.activity);
                s_2.s(controller);
                return controller;
            }
            case 2: {
                ConsentActivityHolder consentHolder = (ConsentActivityHolder) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                PinpadController controller = screenFactory.createSessionNavigator(consentHolder.activity);
                s_2.s(controller);
                return controller;
            }
            default: {
                CharityTransferHost charityHost = (CharityTransferHost) module;
                ScreenFactory screenFactory = (ScreenFactory) provider.get();
                Intrinsics.checkNotNullParameter(screenFactory, "cleanArchObjectFactory");
                PinpadController controller = screenFactory.createSessionNavigator(charityHost.activity);
                s_2.s(controller);
                return controller;
            }
        }
    }

    @Override
    public final Object get() {
        // The try covers every branch, so any throwable, checked or not, leaves get() through
        // rethrow unchanged, even though get() itself declares no checked exceptions.
        try {
            switch (id) {
                case 0:
                    return createAuth();
                case 1:
                    return createAuth();
                case 2:
                    return createAuth();
                case 3:
                    return createScreen();
                case 4:
                    return createAuth();
                case 5:
                    return createScreen();
                case 6: {
                    // Encrypted preferences whose key and value keysets are protected by the Android Keystore.
                    AppContextHolder contextHolder = (AppContextHolder) module;
                    // A null key provider fails here, before any preferences file is opened.
                    KeyProvider keyProvider = (KeyProvider) provider.get();
                    Intrinsics.checkNotNullParameter(keyProvider, "keyProvider");
                    String keyAlias = keyProvider.getKeyAlias();
                    // Preference names use deterministic AES256_SIV, so the same name always
                    // encrypts to the same stored key and lookups still match. Values use
                    // randomized AES256_GCM. Both keysets are protected by the Keystore key under
                    // keyAlias; the encrypted entries live in the private file secret_shared_prefs.
                    try {
                        return EncryptedSharedPreferences.create("secret_shared_prefs", keyAlias, contextHolder.context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (GeneralSecurityException | IOException e) {
                        // Checked failures from creating or opening the preferences become an
                        // IllegalStateException that keeps the cause. The outer catch then passes
                        // that exception on unchanged.
                        throw new IllegalStateException("Encrypted preferences unavailable", e);
                    }
                }
                case 7: {
                    // The campaign store is null-checked before it is wrapped, so a null store
                    // fails when this object is built.
                    CampaignStore campaignStore = (CampaignStore) provider.get();
                    Intrinsics.checkNotNullParameter(campaignStore, "accountClosureCampaignRepository");
                    return new RepositoryQuery(campaignStore);
                }
                case 8: {
                    Retrofit retrofit = (Retrofit) provider.get();
                    // The Retrofit instance is not null-checked here, unlike ids 9 to 11, so a
                    // null from the provider fails at create with a NullPointerException.
                    TelreDorApi api = retrofit.create(TelreDorApi.class);
                    s_2.s(api);
                    return api;
                }
                case 9: {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object create = retrofit.create(SessionApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    return (SessionApi) create;
                }
                case 10: {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object create = retrofit.create(RemoteService.class);
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    return (RemoteService) create;
                }
                case 11: {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object create = retrofit.create(NotificationsSettingsApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    return (NotificationsSettingsApi) create;
                }
                // Every id outside 0 to 11, negative ids included, lands here. The provider must
                // then supply a TransferNavigator, or the cast throws.
                default: {
                    TransferNavigator transferNavigator = (TransferNavigator) provider.get();
                    Intrinsics.checkNotNullParameter(transferNavigator, "transferNavigator");
                    return new TransferActivity.NavigatorHolder(transferNavigator);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets the compiler treat this path as
            // ending, so no return statement is needed after the catch.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown with its own
        // type and stack trace. The caller infers T as RuntimeException, which means the caller
        // need not declare checked exceptions.
        throw (T) thrown;
    }
}
