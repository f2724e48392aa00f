/*
 * Serializable response to device registration: an amount limit, a biometrics flag and four
 * encrypted strings, an auth secret and token plus a background secret and token. Every field is a
 * reference type, so each stays null until its setter runs.
 */
package fr.lordatix.services.login;

import java.io.Serializable;
import java.math.BigDecimal;

public class RegisterDeviceResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * BigDecimal keeps the limit as an exact decimal value rather than a binary floating-point
   * approximation.
   */
  private BigDecimal AmountLimit;

  private String EncryptedAuthSecret;

  private String EncryptedAuthToken;

  private String EncryptedBackgroundSecret;

  private String EncryptedBackgroundToken;

  /**
   * Boxed Boolean, so besides true and false it can hold null when never set.
   */
  private Boolean BiometricsAllowed;

  public void setAmountLimit(BigDecimal amountLimit) {
    AmountLimit = amountLimit;
  }

  public void setBiometricsAllowed(Boolean biometricsAllowed) {
    BiometricsAllowed = biometricsAllowed;
  }

  public void setEncryptedAuthSecret(String encryptedAuthSecret) {
    EncryptedAuthSecret = encryptedAuthSecret;
  }

  public void setEncryptedAuthToken(String encryptedAuthToken) {
    EncryptedAuthToken = encryptedAuthToken;
  }

  public void setEncryptedBackgroundSecret(String encryptedBackgroundSecret) {
    EncryptedBackgroundSecret = encryptedBackgroundSecret;
  }

  public void setEncryptedBackgroundToken(String encryptedBackgroundToken) {
    EncryptedBackgroundToken = encryptedBackgroundToken;
  }
}
