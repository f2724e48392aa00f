/*
 * Runs PIN-based and biometrics-based login, PIN verification and PIN change against the server,
 * using the token and secret stored by AccountHelper. Each PIN path reads the device token,
 * decrypts the stored secret through getSecret (which erases the PIN array) and sends both through
 * an AuthApi call, waiting on execute(). A successful login stores the session key in
 * UserSessionManager and then posts a LoginEvent. updatePin decrypts the new secrets with the
 * stored RSA key and hands them to AccountHelper.changePin. Full logout runs local cleanup even
 * when the server call fails.
 */
package fr.lordatix.core.authenticator;

import android.app.Activity;
import android.content.Context;

import auth.AuthApi;

import biometrics2.BiometricsSecretReceivedEvent;

import yr.AccountClosureStorage;

import crypto.SecretVault;

import dictionary2.DictionaryStore;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.SessionManager;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.services.login.ChangeLoginPINResponse;
import fr.lordatix.services.login.LoginPINData;
import fr.lordatix.services.login.LoginResponse;
import fr.lordatix.services.login.TokenJson;
import fr.lordatix.services.login.TokenType;
import fr.lordatix.services.login.VerifyTokenData;

import java.io.IOException;
import java.security.GeneralSecurityException;

import logging.AppLogger;

import app.lifecycle2.ActivityRestartIntent;

import app.support.PdfDocumentHandler;

/**
 * This class performs various login operations that are used during the lifetime of a device (ie:
 * performing a login on user request, logging out from the server). These operations require the
 * app to be linked with an account for a successful execution.
 */
public class AuthenticationHelper {

  /**
   * The PIN is consumed by getSecret and cannot be reused afterwards.
   */
  public void loginOnServer(char[] pin) throws Exception {
    AppLogger.Companion.info("Login on server");

    String token = getAccountHelper().getToken();
    AppLogger.Companion.verbose("Device Token %s", "<redacted>");

    LoginPINData loginData = buildLoginPINData(token, getSecret(pin), TokenType.AuthToken);

    loginOnServer(loginData, false);
  }

  public void loginOnServerWithBiometrics(String biometricsSecret) throws IOException {
    AppLogger.Companion.info("Login on server with bio");

    String token = getAccountHelper().getToken();
    AppLogger.Companion.verbose("Device Token %s", "<redacted>");

    // The biometrics secret is sent as given, without decryption, and flagged as biometric use.
    LoginPINData loginData = buildLoginPINData(token, biometricsSecret, TokenType.AuthToken, true);

    loginOnServer(loginData, true);
  }

  private LoginPINData buildLoginPINData(String token, String secret,
      TokenType tokenType, boolean biometricsUsed) {

    LoginPINData.Builder builder = new LoginPINData.Builder();
    builder.setToken(token);
    builder.setSecret(secret);
    builder.setIsTouchIdUsed(biometricsUsed);
    builder.setTokenType(tokenType);
    // Each login request also carries the dictionaries list from DictionaryStore.
    builder.setDictionaries(getDictionariesManager().getDictionariesList());

    return builder.build();
  }

  private LoginPINData buildLoginPINData(String token, String secret,
      TokenType tokenType) {
    return buildLoginPINData(token, secret, tokenType, false);
  }

  private void loginOnServer(LoginPINData loginData, boolean withBiometrics) throws IOException {
    // The closure-storage flag is set before the request, so it stays set even when the login call
    // throws.
    getAccountClosureStorageRepository().setRequested(true);

    LoginResponse loginResponse = getLoginRestService().login(loginData).execute();
    String sessionKey = loginResponse.getLoginInfo().getSessionId();

    // The session key is stored before the event is posted, so LoginEvent listeners already find
    // it in UserSessionManager.
    getSessionManager(UserSessionManager.class).setSessionKey(sessionKey);

    AppLogger.Companion.info("Login completed");

    getNmbEventBus().post(new LoginEvent(loginResponse, withBiometrics));
  }

  // Helper Methods

  private AuthApi getLoginRestService() {
    return NeoApplication.AppHelper.getInstance()
        .getAppComponent().authApi();
  }

  private SecretVault getCryptoManager() {
    return NeoApplication.AppHelper.getAppConfiguration().cryptoManager();
  }

  private <T extends SessionManager> T getSessionManager(Class<T> sessionManagerType) {
    return ServiceLocator.get(sessionManagerType);
  }

  private AccountClosureStorage getAccountClosureStorageRepository() {
    return ServiceLocator.get(AccountClosureStorage.class);
  }

  private NmbEventBus getNmbEventBus() {
    return ServiceLocator.get(NmbEventBus.class);
  }

  private DictionaryStore getDictionariesManager() {
    return ServiceLocator.get(DictionaryStore.class);
  }

  private AppState getApplicationState() {
    return ServiceLocator.get(AppState.class);
  }

  private AccountHelper getAccountHelper() {
    return ServiceLocator.get(AccountHelper.class);
  }

  /**
   * Obtains the plain secret from the stored encrypted secret. Consumes the array of characters
   * that compose the PIN.
   *
   * @return The plain secret.
   */
  public String getSecret(char[] pin) {
    // Despite token name, secretValue contains the stored secret, not the plain secret itself.
    String secretValue = getAccountHelper().getToken(AccountHelper.PASSWORD_PART_SECRET);

    // Decrypt the stored secret value using the user pin
    String secret = getCryptoManager().decryptSecret(secretValue, pin);

    // Erasing pin buffer, for security reasons.
    AccountHelper.eraseBuffer(pin);

    // Return the plain secret obtained
    return secret;
  }

  /**
   * Forces the user to login and recreates the current activity afterwards.
   *
   * @param activity the current activity
   */
  public void loginAndRestart(Activity activity) {
    Object[] args = {activity.getClass().getSimpleName()};
    AppLogger.Companion.info("Login required for %s", args);

    Context context = ServiceLocator.get(Context.class);
    // The restart action relaunches the activity's original intent when the login callback runs
    // it.
    Runnable restartAction = new ActivityRestartIntent(context, activity.getIntent());

    AccountHelper accountHelper = getAccountHelper();

    // Passing null leaves the pinpad mode out of the login options.
    accountHelper.requestUserLogin(restartAction, activity, null);

    //forcing the kill of the current activity
    AppLogger.Companion.info("Finishing %s. It will be recreated upon successful login.",
        activity.getClass().getSimpleName());

    // The activity is finished right away, without waiting for the login flow to end.
    activity.finish();
  }

  /**
   * Sends the token and the decrypted secret to check the PIN; the response is discarded.
   */
  public void verifyTokens(char[] pin) throws Exception {

    String token = getAccountHelper().getToken();
    String secret = getSecret(pin);
    VerifyTokenData verifyTokenObj = new VerifyTokenData(token, secret);
    getLoginRestService().verifyTokens(verifyTokenObj).execute();
  }

  /**
   * First step of a PIN change: returns the server token that updatePin must then be given.
   */
  public String verifyPinBeforeChange(char[] pin) throws Exception {

    String token = getAccountHelper().getToken();
    String secret = getSecret(pin);
    VerifyTokenData verifyTokenObj = new VerifyTokenData(token, secret);

    TokenJson tokenJson = getLoginRestService().verifyPin(verifyTokenObj).execute();

    return tokenJson.getToken();
  }

  /**
   * Second step of a PIN change: sends the token from verifyPinBeforeChange and receives both new
   * secrets RSA-encrypted. They are decrypted with the stored key bytes, and changePin stores the
   * auth secret under the new pin. Only GeneralSecurityException is wrapped here; other failures
   * propagate unchanged.
   */
  public void updatePin(final char[] pin, String token) throws Exception {
    TokenJson tokenJson = new TokenJson(token);
    final ChangeLoginPINResponse response =
        getLoginRestService().changeLoginPin(tokenJson).execute();

    try {
      final byte[] rsaKey = getAccountHelper().getRsaKey();

      final String newSecret =
          getCryptoManager().rsaDecryptHex(response.getEncryptedAuthSecret(), rsaKey);
      final String newBgSecret =
          getCryptoManager().rsaDecryptHex(response.getEncryptedBackgroundSecret(), rsaKey);

      getAccountHelper().changePin(pin, newSecret, newBgSecret);
    } catch (final GeneralSecurityException e) {
      AppLogger.Companion.critical(e, "Pin update failed unexpectedly");
      throw new IllegalStateException(e);
    }
  }

  /**
   * Sends a request to the server to log out from the session. This operation invalidates the
   * session.
   */
  public void performFullLogout() {
    // Remote logout errors of these two kinds are only logged, and the finally block runs the
    // local logout in all cases.
    try {
      AppLogger.Companion.info("performing remote logout");
      getLoginRestService().logout().execute();
    } catch (ServiceException | IOException e) {
      AppLogger.Companion.warn(e, "Error during logout");
    } finally {
      // Perform local actions too...
      performLocalLogout();
    }
  }

  /**
   * Deletes cached PDFs and logs out the app state, with no server call.
   */
  public void performLocalLogout() {
    AppLogger.Companion.info("performing local logout");

    PdfDocumentHandler.PdfCacheCleaner
        .deleteCachedPdfs(NeoApplication.AppHelper.getInstance());
    getApplicationState().logOut();
  }

  /**
   * Consumes the pin through getSecret, fetches the biometrics secret for the token and secret,
   * and posts it in a BiometricsSecretReceivedEvent. An IOException becomes a ServiceException
   * without its cause.
   */
  public void enableBiometrics(char[] pin) {
    try {
      String token = getAccountHelper().getToken();
      String secret = getSecret(pin);
      VerifyTokenData verifyTokenObj = new VerifyTokenData(token, secret);

      String response = getLoginRestService().getTouchIdSecret(verifyTokenObj).execute();
      AppLogger.Companion.debug("Android Biometrics Secret Received from facade");
      getNmbEventBus().post(new BiometricsSecretReceivedEvent(response));

    } catch (IOException e) {
      throw new ServiceException();
    }

  }

  /**
   * Posted after each successful server login; withBiometrics tells whether the biometrics secret
   * was used.
   */
  public static final class LoginEvent {
    public final LoginResponse response;
    public final boolean withBiometrics;

    public LoginEvent(LoginResponse response, boolean withBiometrics) {
      this.response = response;
      this.withBiometrics = withBiometrics;
    }
  }
}
