/*
 * Serializable request body for registering a device. The constructor pre-fills vendor, model, OS
 * and OS version from DeviceInfo, and callers then add the phone code, its signature and a public
 * key through setters. The four device fields can still be set afterwards, and a setter call
 * replaces the value read at construction.
 */
package fr.lordatix.services.login;

import java.io.Serializable;

import device.DeviceInfo;

public class RegisterDeviceRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String CodeForPhone;

  private String SignatureCodeForPhone;

  private String Vendor;

  private String Model;

  private String Os;

  private String OsVersion;

  private String PublicKey;

  /**
   * DeviceInfo is read once here, so an instance keeps the values it had at creation time.
   */
  public RegisterDeviceRequest() {
    Vendor = DeviceInfo.getVendor();
    Model = DeviceInfo.getModel();
    Os = DeviceInfo.getOs();
    OsVersion = DeviceInfo.getOsVersion();
  }

  public void setCodeForPhone(String codeForPhone) {
    CodeForPhone = codeForPhone;
  }

  public void setModel(String model) {
    Model = model;
  }

  public void setOs(String os) {
    Os = os;
  }

  public void setOsVersion(String osVersion) {
    OsVersion = osVersion;
  }

  public void setPublicKey(String publicKey) {
    PublicKey = publicKey;
  }

  public void setSignatureCodeForPhone(String signatureCodeForPhone) {
    SignatureCodeForPhone = signatureCodeForPhone;
  }

  public void setVendor(String vendor) {
    Vendor = vendor;
  }
}
