package com.alremex.bfi.wta.protocol.dictionaries;

public class DictionaryNetworkAction {

	public static final String INITENROLMENT = "seatoken/init";
	public static final String CHECKCREDENTIALS = "seatoken/credentials";
	public static final String REACTIVATION = "seatoken/reactivation";
	public static final String PING = "ping";
	public static final String SEATOKENPROPERTIES = "seatokenproperties";

	// Methods EnrolToken
	public static final String ACTIVATEBYTOKENANDCODEACTION = "activationByTokenAndCodeAction";

	// Methods Authentication
	public static final String INITAUTHENTICATIONACTION = "initAuthenticationAction";
	public static final String AUTHENTICATIONACTION = "authenticationAction";
	public static final String FINALIZEAUTHENTICATION = "finalizeAuthenticationAction";

	// Methods Change PIN
	public static final String INITCHANGEPINACTION = "initChangePinAction";
	public static final String CHANGEPINACTION = "changePinAction";
	public static final String FINALIZECHANGEPINACTION = "finalizeChangePinAction";
	public static final String GETAUTHENTKEYACTION = "getAuthentKeyAction";

	// Methods Register PIN
	public static final String GETCHALLENGEKEYACTION = "getChallengeKeyAction";
	public static final String REGISTERPINACTION = "registerPinAction";

	// Methods Register Factor
	public static final String INITREGISTERAFACTION = "initRegisterAFAction";
	public static final String REGISTERAFACTION = "registerAFAction";

	// Methods de gestion des profils
	public static final String GETPROFILENAMEACTION = "getProfileNameAction";
	public static final String SETPROFILENAMEACTION = "setProfileNameAction";
	public static final String GETPROFILLISTACTION = "getProfilListAction";

	// Methods FS_FP
	public static final String DELETEFPACTION = "authenticationFactor/FINGERPRINT/delete";
	public static final String REVOKEFPACTION = "authenticationFactor/FINGERPRINT/revoke";

	// Notification
	public static final String NOTIFYACTION = "notifyAction";

	// Methode for update version
	public static final String CHECKVERSIONACTION = "checkVersionAction";

	// Methode for set a Terminal Name
	public static final String GETTERMINALNAMEACTION = "getTerminalNameAction";
	public static final String SETTERMINALNAMEACTION = "setTerminalNameAction";

	public static final String GETSSENAMEACTION = "getSSENameAction";

	// Methode for get the contexts list
	public static final String GETCONTEXTLISTACTION = "getContextListAction";

	// Methode for send data
	public static final String SENDDATAACTION = "sendDataAction";

	// Methode for send user data information
	public static final String USERDATAACTION = "userDataAction";

	// Methode for the test of Biometric Authentication
	public static final String TESTAUTHENTICATIONACTION = "testAuthenticationAction";

	// Methode for the initialisation of Biometric Enrolement
	public static final String INITENROLMENTACTION = "initEnrolmentAction";

	// Methode for the refusal of the user
	public static final String REFUSALACTION = "refusalAction";

	// Methode for the uninstall the terminal
	public static final String UNINSTALLSECRETSACTION = "uninstallSecretsAction";

	//Methode for the dynamic key board
	public static final String GETDYNAMICKEYBOARD = "getDynamicKeyboardAction";

	//Methode for get list de transaction
	public static final String GETTRANSACTIONLISTACTION = "getTransactionListAction";
}
