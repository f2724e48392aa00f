/*
 * Service error for an unsupported version that shows a caller-given title and message, with a
 * follow-up that opens a fixed store link.
 */
package fr.lordatix.core.exception;

import app.dialog2.FragmentListener;

import ui.UrlLauncherKt;

public class VersionUnsupportedServiceException extends ServiceException {

	public final String title4;
	public final String message8;

	/**
	 * The title comes first here, the reverse of the other two-string exceptions in this package.
	 */
	public VersionUnsupportedServiceException(String title, String message) {
		super();
		this.title4 = title;
		this.message8 = message;
	}

	@Override
	public final FragmentListener getAction() {
		// The user is sent to the app's store page to update it.
		return activity -> UrlLauncherKt.openUrl(activity, "market://details?id=com.example.app");
	}

	@Override
	public final String getTitle() {
		return title4;
	}

	@Override
	public final String getDisplayMessage() {
		return message8;
	}

}
