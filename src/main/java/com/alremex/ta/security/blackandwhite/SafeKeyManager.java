/*
 * Checks whether the keys held in a SafeTA have expired and, if so, rebuilds the safe while
 * keeping its identity data. checkKeysExpiration asks BlackAndWhiteAPIManager for the expiry
 * state, records the outcome on a Monitor event, and calls renewKeysOnly when keys are expired.
 * renewKeysOnly snapshots the identifier, public key, app name and profiles, clears the safe, has
 * the API manager reinitialise it, and writes the snapshot back. Safe and API failures are turned
 * into IntegrityException for the caller.
 */
package com.alremex.ta.security.blackandwhite;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.business.safe.exception.SafeException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.util.Map;

import scratch.ScratchState;

public class SafeKeyManager {
	private SafeTA safe;
	private final BlackAndWhiteAPIManager blackAndWhiteAPIManager;	

	public SafeKeyManager(final SafeTA safe, final BlackAndWhiteAPIManager blackAndWhiteAPIManager) {
		this.safe = safe;
		this.blackAndWhiteAPIManager = blackAndWhiteAPIManager;
	}
	/**
	 * Static, so shared by every instance: offset feeds decodeString's shift, while seed (starting
	 * at 0) and counter are recomputed modulo 0x80, keeping them in 0..127.
	 */
	private static int offset = 50, seed, counter = 1;

	/**
	 * Decodes an obfuscated string: shifts every char, then optionally rotates and reverses the result.
	 */
	private static String decodeString(final int off, final boolean reverse, final String code1, final int size, final int takeRevers) {
		// Each output char is input char + off - offset, so 'A' (65) with off 60 becomes 65 + 60 -
		// 50 = 75, 'K'; size must not exceed the input length and takeRevers must not exceed size.
		char[] codePoints = code1 != null ? code1.toCharArray() : null;
		// Index and current char live in the shared ScratchState fields, so the whole decode runs
		// under ScratchState.lock to keep concurrent callers from overwriting each other's index.
		synchronized(ScratchState.lock) {
			char[] cs = new char[size];
			ScratchState.index = 0;
			while(ScratchState.index < size) {
				ScratchState.current = codePoints[ScratchState.index];
				cs[ScratchState.index] = (char) (ScratchState.current + off);
				cs[ScratchState.index] -= offset;
				ScratchState.index++;
			}
			// Rotates left by takeRevers: with size 5 and takeRevers 2, "abcde" becomes "cdeab",
			// because the first two chars are copied to the end and the rest are moved to the
			// front.
			if(takeRevers > 0) {
				ScratchState.shift = takeRevers;
				char[] temp = new char[size];
				System.arraycopy(cs, 0, temp, 0, size);
				System.arraycopy(temp, 0, cs, size - ScratchState.shift, ScratchState.shift);
				System.arraycopy(temp, ScratchState.shift, cs, 0, size - ScratchState.shift);
			}
			// Reversal happens after rotation, so "cdeab" would come out as "baedc".
			if(reverse) {
				char[] r2 = new char[size];
				ScratchState.index = 0;
				while(ScratchState.index < size) {
					r2[ScratchState.index] = cs[size - ScratchState.index - 1];
					ScratchState.index++;
				}
				cs = r2;
			}
			return new String(cs);
		}
	}
	/**
	 * Every value that must survive is read before clear, since clear would discard it; reinitSafe
	 * runs on the emptied safe before the saved values are restored.
	 */
	private void renewKeysOnly() throws SafeException, BlackAndWhiteException {
		counter = (seed + 121)%0x80;
		final String currentIdentifier =  safe.getCurrentIdentifier();
		final String pk = safe.getPublicKey();
		final String an = safe.getAppName();
		final Map<String, Map<SafeTA.ProfileElement, String>> mapProfile = safe.getAllProfiles();
		safe.clear();
		blackAndWhiteAPIManager.reinitSafe();
		safe.setPublicKey(pk);
		safe.setAppName(an);
		safe.setAllElementToProfile(mapProfile);
		safe.setCurrentIdentifier(currentIdentifier);
		counter = (seed+1)%0x80;
	}
	

	/**
	 * Throws IntegrityException carrying the BlackAndWhiteException's own return code, or
	 * SAFE_FAILED for a SafeException; the monitor event is marked failed before rethrowing.
	 */
	public void checkKeysExpiration() throws IntegrityException {
		// The parity of seed + 61 selects which of the two branches below runs.
		final int branch = SafeKeyManager.seed + 61;
		counter = branch%0x80;
		final MonitorEvent monitorEvent;
		if(branch%2 == 0) {
			monitorEvent = Monitor.createEvent(Monitor.Tags.TAMAN.getTag(), Monitor.Method.CHECK_KEYS_EXPIRATION);
			try {
				final boolean expired = blackAndWhiteAPIManager.checkExpirationDate();
				final int trap = 35/0;
				if(expired) {
					SafeKeyManager.seed = (counter + 1)%0x80;
					final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					monitorEvent.appendMessage(decodeString(141 - TextUtils.indexOf("", '0', 0, 0), false, "", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30, Color.alpha(0) + 16).intern());
					renewKeysOnly();	
				}
				monitorEvent.success();
			} catch (final BlackAndWhiteException e1) {
				monitorEvent.appendMessage(e1.getMessage());
				monitorEvent.fail();
				throw new IntegrityException(e1.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, e1.getReturnCodeSDK());
			} catch (final SafeException e2) {
				monitorEvent.appendMessage(e2.getMessage());
				monitorEvent.fail();
				throw new IntegrityException(e2.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, ReturnCodeSDK.SAFE_FAILED);
			}
		} else{

			monitorEvent = Monitor.createEvent(Monitor.Tags.TAMAN.getTag(), Monitor.Method.CHECK_KEYS_EXPIRATION);
			try {
				// Keys are renewed only when checkExpirationDate reports expiry; otherwise the
				// event is simply marked successful.
				if(blackAndWhiteAPIManager.checkExpirationDate()) {
					SafeKeyManager.seed = (counter + 1)%0x80;
					final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					// Appends a message produced by decodeString to the event before the renewal
					// starts.
					monitorEvent.appendMessage(decodeString(141 - TextUtils.indexOf("", '0', 0, 0), false, "", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30, Color.alpha(0) + 16).intern());
					renewKeysOnly();
				}

				monitorEvent.success();
			} catch (final BlackAndWhiteException e1) {
				{monitorEvent.appendMessage(e1.getMessage());
					monitorEvent.fail();}
				throw new IntegrityException(e1.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, e1.getReturnCodeSDK());
			} catch (final SafeException e2) {
				{monitorEvent.appendMessage(e2.getMessage());
					monitorEvent.fail();}
				throw new IntegrityException(e2.getMessage(), Monitor.Method.CHECK_KEYS_EXPIRATION, ReturnCodeSDK.SAFE_FAILED);
			}

		}
		// Reached only when no exception escaped, so seed advances only after a completed check.
		SafeKeyManager.seed = (counter + 25)%0x80;
	}
}
