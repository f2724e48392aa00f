package fr.lordatix.services;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RequestInformation implements Serializable {

	private static final long serialVersionUID = 4660584474799162919L;

	/**
	 * Annotated fields map to the given JSON names; for example, deviceId is written as "ExtD".
	 */
	@SerializedName("AppVersion")
	private String appVersion;
	private String AppType;
	@SerializedName("BankId")
	private String bankId;
	@SerializedName("ExtD")
	private String deviceId = "";
	private String SessionId;

	/**
	 * <p>Setter for the field <code>AppType</code>.</p>
	 *
	 * @param appType a {@link java.lang.String} object.
	 */
	public void setAppType(String appType) {
		AppType = appType;
	}

	/**
	 * <p>Setter for the field <code>appVersion</code>.</p>
	 *
	 * @param appVersion a {@link java.lang.String} object.
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * <p>Setter for the field <code>bankId</code>.</p>
	 *
	 * @param bankId a {@link java.lang.String} object.
	 */
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	/**
	 * <p>Setter for the field <code>deviceId</code>.</p>
	 *
	 * @param deviceId a {@link java.lang.String} object.
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * <p>Setter for the field <code>SessionId</code>.</p>
	 *
	 * @param sessionId a {@link java.lang.String} object.
	 */
	public void setSessionId(String sessionId) {
		SessionId = sessionId;
	}

}
