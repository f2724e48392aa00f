/*
 * Stores and reads a device account in Android's AccountManager whose password holds five
 * colon-joined parts: token, PIN-encrypted secret, background token, background secret and a
 * Base64 RSA key. initAccountData creates the account, getToken and the part getters split the
 * stored string, and changePin rewrites the secret parts through saveTokens. The
 * confirmCredentials variants and requestUserLogin hand the account to AccountManager flows, each
 * with an options bundle and a callback. performClearDevice removes the account and wipes the
 * app's stored data and state. Each collaborator is fetched per call from ServiceLocator or the
 * app configuration rather than kept in fields.
 */
package fr.lordatix.core.authenticator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.biometrics.EnableBiometricsCallback;
import app.biometrics.VerifyCredentialsCallback;

import app.toast.CredentialsListener;

import crypto.SecretVault;

import dictionary2.DictionaryStore;

import encoding.Base64Decoder;

import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.common.Constants;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.auth.AccountCallback;
import fr.lordatix.core.exception.AppAccountMissingException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.SessionManager;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.background.DataManager;

import java.util.Arrays;
import java.util.Random;

import logging.AppLogger;

import com.google.common.base.Joiner;

import app.zalrerel.ThreeDSecureManager;

@SuppressWarnings({"WeakerAccess"}) public class AccountHelper {

  // Indexes into the split password string. They match the order in which initAccountData writes
  // the TokenBundle fields, so changing either side alone shifts every lookup.
  public static final int PASSWORD_PART_TOKEN = 0, PASSWORD_PART_SECRET = 1, PASSWORD_PART_BGTOKEN =
      2, PASSWORD_PART_BGSECRET = 3, PASSWORD_PART_RSAKEY = 4;

  // Written in place of null parts when parts are joined. getToken returns stored parts as they
  // are and never maps this value back to null.
  public static final String NULL_VALUE = "UNDEFINED";
  // Separates the parts in the account password; a part that itself contains this character splits
  // into extra parts on read.
  public static final String TOKEN_DELIMITER = ":";

  // Alphabet that eraseBuffer draws replacement characters from.
  public static final String RANDOM_CONTENT = "0123456789KBCDEFGHIJALMNOPQRSTUVWXYZ";
  private static final Random rnd = new Random();

  /**
   * Returns the first token available in the account storage.
   */
  public String getToken() {
    return getToken(PASSWORD_PART_TOKEN);
  }

  // Returns one stored part by index, as stored. For a password "t:s:b:g:r", part 2 yields "b". An
  // index at or past the part count throws IllegalArgumentException naming both numbers.
  public String getToken(int part) {
    String[] tokens = getTokens();

    if (part >= tokens.length) {
      throw new IllegalArgumentException(
          String.format("Account token %d not available. " +
                  "There are %d tokens available in the account storage.",
              part, tokens.length));
    }

    return tokens[part];
  }

  // Fetches the account password and splits it on the delimiter. String.split drops trailing empty
  // strings, so a password ending in the delimiter gives fewer parts. An absent account surfaces
  // as AppAccountMissingException from getAccount.
  private String[] getTokens() {
    String tokens = getAccountManager().getPassword(getAccount());
    return tokens.split(AccountHelper.TOKEN_DELIMITER);
  }

  // Joins the parts with the delimiter, writes NULL_VALUE for null entries, and overwrites the
  // whole account password.
  private void saveTokens(String[] tokens) {
    AccountManager accountManager = getAccountManager();
    Account account = getAccount();

    Joiner delimiter = Joiner.on(AccountHelper.TOKEN_DELIMITER);
    accountManager.setPassword(account,
        delimiter.useForNull(AccountHelper.NULL_VALUE).join(Arrays.asList(tokens)));
  }

  // Runs the same lookup as getAccount, by fixed type and name, but answers with a boolean instead
  // of throwing.
  public boolean doesNeoAccountExist() {
    AccountManager accounts = getAccountManager();
    Account[] accountsByType = accounts.getAccountsByType("fr.lordatix");
    for (Account account : accountsByType) {
      if (account.name.equals("Ma French Bank")) {
        return true;
      }
    }
    return false;
  }

  // Scans the accounts of the app's type for the fixed name and returns the first match. With no
  // match it logs and throws.
  public Account getAccount() throws AppAccountMissingException {
    AccountManager accounts = getAccountManager();
    Account[] accountsByType = accounts.getAccountsByType("fr.lordatix");

    for (Account account : accountsByType) {
      if (account.name.equals("Ma French Bank")) {
        return account;
      }
    }

    AppLogger.Companion.debug("Account not found");
    throw new AppAccountMissingException();

  }

  /**
   * Creates the AppAccount in account storage. The secret is encrypted with the user-specified PIN
   * code.
   *
   * @throws NmbAuthenticator.AuthenticatorException Thrown whenever the account cannot be
   * created, for instance because it already exists.
   */

  public void initAccountData(TokenBundle tokenBundle, char[] pin)
      throws NmbAuthenticator.AuthenticatorException {

    // The name and type here must match the values getAccount searches for, or the created account
    // would never be found.
    Account account = new Account("Ma French Bank", "fr.lordatix");
    String[] tokens = new String[]{tokenBundle.token, tokenBundle.secret, tokenBundle.bgToken,
        tokenBundle.bgSecret, tokenBundle.rsaKey};
    // Only the secret is encrypted with the PIN; the other four parts are stored as given.
    tokens[1] = getCryptoManager().encryptSecret(tokens[1], pin);

    AccountManager accountManager = getAccountManager();

    Joiner delimiter = Joiner.on(AccountHelper.TOKEN_DELIMITER);
    String tokensString =
        delimiter.useForNull(AccountHelper.NULL_VALUE).join(Arrays.asList(tokens));

    // Passes the joined parts as the account password, with no user data. A false result, for
    // example when the account already exists, becomes an AuthenticatorException with code 1.
    boolean created = accountManager.addAccountExplicitly(account, tokensString, null);

    if (!created) {
      AppLogger.Companion.debug("Error creating account or it already exists.");
      throw new NmbAuthenticator.AuthenticatorException(
          1, "Error creating account or it already exists."
      );
    }
    AppLogger.Companion.notice("Account created");
  }

  // The shorter overloads pass null for the missing cancel listener and pinpad mode.
  public void confirmCredentials(Activity activity, final CredentialsListener successCallback) {
    confirmCredentials(activity, successCallback, null);
  }

  public void confirmCredentials(Activity activity, final CredentialsListener successCallback,
      final CredentialsListener cancelCallback) {
    confirmCredentials(activity, successCallback, cancelCallback, null);
  }

  // Wraps the listeners in a VerifyCredentialsCallback, which AccountManager invokes when the
  // confirmation flow ends.
  @SuppressWarnings({"SameParameterValue"}) public void confirmCredentials(Activity activity,
      final CredentialsListener successCallback, final CredentialsListener cancelCallback,
      PinpadParams.MODE pinpadmode) {

    AccountManagerCallback<Bundle> userCallback =
        new VerifyCredentialsCallback(activity, successCallback, cancelCallback);
    setBundleConfirmCredentials(activity, pinpadmode, userCallback);
  }

  public void confirmCredentialsForBiometrics(Activity activity,
      final CredentialsListener successCallback, final CredentialsListener cancelCallback) {

    AccountManagerCallback<Bundle> userCallback =
        new EnableBiometricsCallback(activity, successCallback, cancelCallback);
    setBundleConfirmCredentials(activity, PinpadParams.MODE.ENABLE_BIOMETRICS, userCallback);
  }

  public void confirmCredentialsForBiometricsWithoutPinpadMode(Activity activity,
      final CredentialsListener successCallback, final CredentialsListener cancelCallback) {
    AccountManagerCallback<Bundle> userCallback =
        new EnableBiometricsCallback(activity, successCallback, cancelCallback);
    // A null mode still puts a "pinpadmode" entry, holding null, into the options bundle.
    final PinpadParams.MODE pinpadMode = null;
    setBundleConfirmCredentials(activity, pinpadMode, userCallback);
  }

  public void confirmCredentialsForTalviTra(Activity activity, Runnable successCallback,
      Runnable cancelCallback) {
    AccountManagerCallback<Bundle> userCallback =
        new AccountCallback(successCallback, cancelCallback);
    final PinpadParams.MODE pinpadMode = PinpadParams.MODE.LOGIN_TO_CALL;
    setBundleConfirmCredentials(activity, pinpadMode, userCallback);
  }

  // Builds the options bundle with "user" set to true and the pinpad mode as a serializable entry,
  // which may be null. It then starts AccountManager.confirmCredentials for the stored account
  // with no handler, so AccountManager runs the callback on the main thread.
  private void setBundleConfirmCredentials(Activity activity, PinpadParams.MODE pinpadMode,
      AccountManagerCallback<Bundle> userCallback) {
    try {
      Bundle bundle = new Bundle();
      bundle.putBoolean("user", true);
      bundle.putSerializable("pinpadmode", pinpadMode);
      getAccountManager().confirmCredentials(getAccount(), bundle, activity, userCallback, null);
    } catch (AppAccountMissingException ex) {
      // A missing account is turned into an unchecked IllegalStateException, and the caller's
      // listeners are never called in that case.
      throw new IllegalStateException("Cannot confirm credentials", ex);
    }
  }



  ////// METHOD USED UPON ACCOUNT CREATION

  public void addAccount(Activity activity, Bundle options, AccountManagerCallback<Bundle> callback) {
    AccountManager accountManager = getAccountManager();
    // Starts AccountManager's add-account flow for the app's account type with auth token type
    // "user" and no required features. The result arrives through the callback.
    accountManager.addAccount("fr.lordatix", "user", null, options, activity, callback, null);
  }


  /**
   * Requires the user to enter login PIN to identify. If identification is successful, the account
   * callback status is invoked.
   */
  public void requestUserLogin(Runnable runnable, Activity activity, PinpadParams.MODE pinpadmode) {
    try {
      AppLogger.Companion.info("Requesting user login");
      // The current session is invalidated before the token request, so the old session key is
      // dropped even if the login flow never completes.
      getSessionManager(UserSessionManager.class).invalidateSession();

      Bundle options = new Bundle();

      if (pinpadmode != null) {
        // The mode is stored as its name string here, whereas setBundleConfirmCredentials stores
        // the enum itself. With a null mode the key is left out.
        options.putSerializable("pinpadmode", pinpadmode.name());
      }

      // AccountCallback receives the result of the "user" auth token request together with the
      // given runnable. When the account is missing, the catch below only logs, and no callback is
      // created.
      getAccountManager()
          .getAuthToken(getAccount(), "user", options, activity,
              new AccountCallback(runnable), null);
    } catch (AppAccountMissingException ex) {
      AppLogger.Companion.info(
          "Requested session key, but account does not exist on this device. Aborting"
      );
    }
  }

  // Replaces the secret with newSecret encrypted under newPin and stores bgSecret as given,
  // keeping the other three parts. Any failure is logged and rethrown as IllegalStateException.
  // The finally block overwrites newPin in every case.
  public void changePin(char[] newPin, String newSecret, String bgSecret) {
    try {
      AppLogger.Companion.info("Requesting pin update");
      AppLogger.Companion.info("Getting current session key");
      AccountManager accountManager = getAccountManager();
      // Reads the cached "user" auth token before the password is rewritten. After saveTokens it
      // is handed to the session manager, so the session key is kept across the change.
      final String sessionKey =
          accountManager.peekAuthToken(getAccount(), "user");

      String[] tokens = getTokens();
      tokens[PASSWORD_PART_SECRET] = getCryptoManager().encryptSecret(newSecret, newPin);
      tokens[PASSWORD_PART_BGSECRET] = bgSecret;
      saveTokens(tokens);

      getSessionManager(UserSessionManager.class).setSessionKey(sessionKey);
    } catch (final Exception e) {
      AppLogger.Companion.error(e, "Pin update failed unexpectedly");
      throw new IllegalStateException(e);
    } finally {
      eraseBuffer(newPin);
    }
  }

  // Starts AccountManager's update-credentials flow for auth token type "user". Unlike the confirm
  // methods, it lets a missing account propagate as AppAccountMissingException.
  public void updateCredentials(Activity activity, AccountManagerCallback<Bundle> callback) {
    getAccountManager()
        .updateCredentials(getAccount(), "user", null, activity,
            callback, null);
  }

  /**
   * Clears the account and app-specific data, including dictionaries, preferences, stored data and
   * 3D Secure state.
   */

  @SuppressWarnings({"SameParameterValue", "UseBulkOperation"})
  public void performClearDevice() {
    // The account is removed first. removeBankAccount does not wait for the removal, so the steps
    // below can run while it is still in progress.
    removeBankAccount();

    ThreeDSecureManager threeDSecureManager = getThreeDSecureManager();
    // Posts the deactivation on the 3D Secure manager's own event bus rather than on the app event
    // bus.
    threeDSecureManager.eventBus.post(new ThreeDSecureManager.DeactivateEvent());

    // clean up the application state
    getApplicationState().clearState();
    // clear data manager
    DataManager dataManager = getDataManager();
    dataManager.ClearAllData();

    getDictionariesManager().clear();
    getNmbSharedPreferences().edit().clear().apply();

    AndroidFacade androidFacade = getAndroidFacade();
    // Resets the app configuration that getCryptoManager reads from.
    NeoApplication.AppHelper.getAppConfiguration().reset();
    Uri uri = androidFacade.getUriFromKey("fr.neo.SqlLiteContent.provider", "clear_data");

    ContentResolver contentResolver = getContentResolver();
    // The query call only serves to reach the provider's "clear_data" URI; its return value is
    // ignored.
    contentResolver.query(uri, null, null, null, null);

    AppLogger.Companion.info("Application data & state cleared");
  }

  // Uses the deprecated three-argument removeAccount with no callback or handler, so the removal
  // runs asynchronously and its result is not checked. An account that is already missing is only
  // logged.
  @SuppressWarnings("deprecation") private void removeBankAccount() {
    AccountManager accountManager = getAccountManager();
    try {
      accountManager.removeAccount(getAccount(), null, null);
      AppLogger.Companion.info("NEO account removed from AccountManager");
    } catch (AppAccountMissingException e) {
      AppLogger.Companion.info("NEO account was already removed from AccountManager");
    }
  }

  public String getBgToken() {
    return getToken(PASSWORD_PART_BGTOKEN);
  }

  public String getBgSecret() {
    return getToken(PASSWORD_PART_BGSECRET);
  }

  // Decodes the fifth part from Base64 to raw key bytes. AuthenticationHelper.updatePin uses these
  // bytes to decrypt the secrets the server sends.
  public byte[] getRsaKey() {
    String rsaKey = getToken(PASSWORD_PART_RSAKEY);

    return Base64Decoder.decode(rsaKey);
  }

  /**
   * Overwrites the contents of a buffer with random characters.
   */
  public static void eraseBuffer(char[] buffer) {
    // A null buffer is ignored. Otherwise each character is replaced by one drawn at random from
    // RANDOM_CONTENT and the length is kept, so a four-digit PIN becomes four random characters.
    if (buffer == null) return;

    for (int i = 0; i < buffer.length; i++) {
      buffer[i] = RANDOM_CONTENT.charAt(rnd.nextInt(RANDOM_CONTENT.length()));
    }
  }

  // Looks up the session manager registered in ServiceLocator for the given class.
  private <T extends SessionManager> T getSessionManager(Class<T> sessionManagerType) {
    return ServiceLocator.get(sessionManagerType);
  }

  private ThreeDSecureManager getThreeDSecureManager() {
    // The 3D Secure manager comes from the app component, not from ServiceLocator.
    return NeoApplication.AppHelper.from(getContext()).getAppComponent().threeDSecureManager();
  }

  private AppState getApplicationState() {
    return ServiceLocator.get(AppState.class);
  }

  private AccountManager getAccountManager() {
    return ServiceLocator.get(AccountManager.class);
  }

  private NmbSharedPreferences getNmbSharedPreferences() {
    return ServiceLocator.get(NmbSharedPreferences.class);
  }

  private Constants getConstants() {
    return ServiceLocator.get(Constants.class);
  }

  private Context getContext() {
    return ServiceLocator.get(Context.class);
  }

  // The crypto manager comes from the app configuration, which performClearDevice resets.
  private SecretVault getCryptoManager() {
    return NeoApplication.AppHelper.getAppConfiguration().cryptoManager();
  }

  private ContentResolver getContentResolver() {
    return ServiceLocator.get(ContentResolver.class);
  }

  private AndroidFacade getAndroidFacade() {
    return ServiceLocator.get(AndroidFacade.class);
  }

  private DictionaryStore getDictionariesManager() {
    return ServiceLocator.get(DictionaryStore.class);
  }

  private DataManager getDataManager() {
    return ServiceLocator.get(DataManager.class);
  }

  /**
   * Holds the tokens stored in the account.
   */
  public static final class TokenBundle {
    public final String token;
    public final String secret;
    public final String bgToken;
    public final String bgSecret;
    public final String rsaKey;

    /**
     * Stores the deviceToken argument as token. Null arguments are accepted; initAccountData
     * writes them as NULL_VALUE when it joins the parts.
     */
    public TokenBundle(String deviceToken, String secret, String bgToken, String bgSecret,
        String rsaKey) {
      this.token = deviceToken;
      this.secret = secret;
      this.bgToken = bgToken;
      this.bgSecret = bgSecret;
      this.rsaKey = rsaKey;
    }
  }
}
