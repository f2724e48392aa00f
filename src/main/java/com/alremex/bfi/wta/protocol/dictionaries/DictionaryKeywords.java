/*
 * Holds string constants used as keys and identifiers: field names such as pin, belToken or
 * transactionId, activation profile types, operation names and a build type. It has no behavior.
 * Other code refers to these fields by name, so only the values matter at run time. Renaming a
 * constant is harmless, but changing a value changes the string that every user of that constant
 * gets.
 */
package com.alremex.bfi.wta.protocol.dictionaries;

public class DictionaryKeywords {

	
	//CallBack
	public static final String KEYWORD_ACTIVATION_CALLBACK = "callback";
	public static final String KEYWORD_PIN = "pin";
	public static final String KEYWORD_OTP = "";
	public static final String KEYWORD_BELTOKEN = "belToken";
	public static final String KEYWORD_CONTEXTUAL_DATA = "contextualData";
	public static final String KEYWORD_ACTIVITY = "activity";
	/**
	 * These three names lack the underscore that the neighbouring constants use, so refer to them
	 * exactly as spelled.
	 */
	public static final String KEYWORDCIPHEREDCHALLENGE = "cipheredChallenge";
	public static final String KEYWORDDATASIGNED = "dataSigned";
	public static final String KEYWORDCHALLENGE = "challenge";

	public static final String KEYWORD_RETRY_PIN = "retry_pin";

	//Get Capabilities
	public static final String KEYWORD_TYPE = "type";
	public static final String KEYWORD_SUPPORTED_PIN = "supportedPin";
	//Get CVD
	public static final String KEYWORDSPOSITIONCVD = "positionCVD";
	//UserData
	public static final String KEYWORD_BIOMETRIC_PROMPT_CONFIGURATION = "biometricPromptConfiguration";
	public static final String KEYWORD_CODE_DATA = "activationCodeData";
	public static final String KEYWORD_STATE = "state";
	public static final String KEYWORD_APPNAME = "appName";
	public static final String KEYWORD_BELTOKEN_SIGN = "belTokenSignature";
	public static final String KEYWORD_CERTIFICATES_PUBLICKEY_HASHLIST = "certificatesPublicKeyHashList";
	public static final String KEYWORD_SEA_ID = "";
	public static final String KEYWORD_TRANSACTION_ID = "transactionId";
	public static final String KEYWORD_JETON_CA = "JETON_CA";
	//EnrolToken
	public static final String KEYWORD_SERVER_ADDRESS = "serverAddress";
	public static final String KEYWORD_SERVER_CERTIFICATE_PATH = "serverCertificatePath";
	/**
	 * The value is spelled profilName, not profileName, and any code matching this key must use
	 * the value as written.
	 */
	public static final String KEYWORD_PROFILE_NAME = "profilName";
	public static final String KEYWORD_SEA_TERMINAL_INFORMATION = "seaTerminalInformation";
	//LINKED TO SSE JAVA
	public static final String KEYWORD_CALLBACKS = "callbacks";
	public static final String KEYWORD_DETAIL = "detail";

	//LINKED TO WTA
	public static final String PUBLIC_KEY = "publicKey";
	public static final String KEYWORD_CONTEXT_ID = "contextId";

	//PUT AF TYPE
	public static final String KEYWORD_FINGERPRINT = "fingerprint";
	public static final String AF_TYPE = "";
	public static final String AF_KEY = "";

	//Default profile name
	public static final String KEYWORD_PROFILE_NAME_ENROLL = "PROFILE_NAME";
	//Default terminal name
	public static final String KEYWORD_TERMINAL_NAME = "terminalName";
	public static final String KEYWORD_LOGIN = "LOGIN";
	public static final String KEYWORD_DEVICE_NAME = "DEVICE_NAME";

	//TIMER
	public static final String KEYWORD_TIMER = "timer";
	
	//Reasons	
	public static final String KEYWORD_REASON = "reason";
	
	//Types of activation profile
	public static final String KEYWORD_TRUSTED_TOKEN = "TRUSTED_TOKEN";
	public static final String KEYWORD_QR_CODE = "QR_CODE";
	public static final String KEYWORD_TRUSTED_TOKEN_SIGN = "TRUSTED_TOKEN_SIGN";
	public static final String KEYWORD_ACTIVATION_CODE = "ACTIVATION_CODE";
	
	public static final String UPDATE_PUSH_ID = "UPDATE_PUSH_ID";
	public static final String SEND_TOKEN = "SEND_TOKEN";
	public static final String TOKEN_AND_CODE = "TOKEN_AND_CODE";
	public static final String SEND_DATA = "SEND_DATA";
	
	/**
	 * The constant is named CANCELLATION, but its value carries an _ENROL suffix, so compare
	 * against the value.
	 */
	public static final String CANCELLATION = "CANCELLATION_ENROL";
	
	/**
	 * This is a complete JSON object literal rather than a key: an items object holding one
	 * ClientMessageScript entry set to empty. The quotes are escaped, so any edit must keep it
	 * valid JSON.
	 */
	public static final String TRCLEVEL2 = "{\"items\" : {\"ClientMessageScript\": \"empty\"}}";
	
	public static final String CHECK_OTP = "CHECK_OTP";
	
	
	//BUILD TYPE
	public static final String BUILD_TYPE_DEV = "dev";
	
	
	public static final String KEYWORD_TOKEN_DATA = "tokenData";

	
	
}
