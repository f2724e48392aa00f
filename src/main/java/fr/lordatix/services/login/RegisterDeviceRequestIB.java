/*
 * Device registration request that also carries a phone number and its signature, on top of the
 * fields the parent constructor pre-fills.
 */
package fr.lordatix.services.login;

public class RegisterDeviceRequestIB extends RegisterDeviceRequest {

  private static final long serialVersionUID = 1L;

  /**
   * Starts as TRUE; being a boxed Boolean, the setter can also store null.
   */
  private Boolean PhoneNumberWithPrefix = Boolean.TRUE;

  private String PhoneNumber;

  private String SignaturePhoneNumber;

  public void setPhoneNumber(String phoneNumber) {
    PhoneNumber = phoneNumber;
  }

  public void setPhoneNumberWithPrefix(Boolean phoneNumberWithPrefix) {
    PhoneNumberWithPrefix = phoneNumberWithPrefix;
  }

  public void setSignaturePhoneNumber(String signaturePhoneNumber) {
    SignaturePhoneNumber = signaturePhoneNumber;
  }
}
