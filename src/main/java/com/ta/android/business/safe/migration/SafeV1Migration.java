/*
 * Moves stored profile data from an older safe (SafeTAv1) into the current SafeTA. migrate() opens
 * the old safe and, when it holds a current identifier and the static counters allow it, runs
 * migrateSafe. migrateSafe copies the identifier, each profile map and the profile list into the
 * new safe. For each profile it writes the Base64-decoded authentication key to a private app file
 * through writeTablesAndroid instead of copying the key. After every profile is written,
 * removeOldSafeData deletes the migrated entries from the old safe. A failure from either safe is
 * reported through a Monitor event, clears the old safe and sets the static oldSafeCleared flag.
 */
package com.ta.android.business.safe.migration;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.cryptoengine.common.IORuntimeException;
import com.alremex.ta.security.blackandwhite.BlackAndWhiteAPIManager;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.business.safe.SafeTA.SafeElement;
import com.ta.android.business.safe.exception.SafeException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import scratch.ScreenDecodeState;

public class SafeV1Migration {

    private SafeTA safe;
    private CryptoEngineClientConfig config;
    private SafeTAv1 oldSafe;
    /**
     * Static, so it is shared by every instance; migrate resets it to false once the old safe
     * opens, and every failure path that clears the old safe sets it to true.
     */
    public static boolean oldSafeCleared = false;

    public SafeV1Migration(SafeTA safe, CryptoEngineClientConfig config, Context context) {
        this.safe = safe;
        this.config = config;
        // The old safe is only constructed here; it is opened by the getSafe call in migrate.
        oldSafe = new SafeTAv1(context, new BlackAndWhiteAPIManager());
    }

    /**
     * Returns true only when a SafeException or BlackAndWhiteException was caught and the old safe
     * was cleared. Returns false when migration finished or when there was nothing to migrate. A
     * SafeException rethrown by migrateSafe has already cleared the old safe, and it is cleared
     * again here.
     */
    public boolean migrate() {
        int step = secondaryCounter + 43;
        primaryCounter = step % 128;
        final MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.MIGRATE, false);
        try {
            // Opening the old safe can throw either exception caught below, before any data is
            // read.
            oldSafe.getSafe();
            oldSafeCleared = false;
            // A stored current identifier is the sign that there is old-format data to move;
            // without it the event is still marked successful.
            if (oldSafe.getElement(SafeElement.CURRENT_IDENTIFIER.getName()) != null) {
                step = primaryCounter + 25;
                secondaryCounter = step % 128;
                if (step % 2 == 0) {
                    step = secondaryCounter + 105;
                    primaryCounter = step % 128;
                    if (step % 2 == 0) {
                        migrateSafe();
                        throw null;
                    }
                    migrateSafe();
                    step = secondaryCounter + 53;
                    primaryCounter = step % 128;
                }
            }
            monitorEvent.success();
        } catch (SafeException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            oldSafe.clear();
            oldSafeCleared = true;
            return true;
        } catch (BlackAndWhiteException e) {
            oldSafe.clear();
            oldSafeCleared = true;
            monitorEvent.fail();
            return true;
        }
        return false;
    }

    private void migrateSafe() throws SafeException {

        final MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TASAF.getTag(), Monitor.Method.MIGRATE_SAFE);
        try {
            // A null list means there are no old profiles, which is handled in the else branch
            // below rather than as an exception.
            List<String> profileList = (List) oldSafe.getElement(SafeElement.PROFILE_LIST.getName());

            if (profileList != null) {
                String identifier = (String) oldSafe.getElement(SafeElement.CURRENT_IDENTIFIER.getName());
                // The identifier goes into the new safe before any profile, so a SafeException
                // partway through leaves it there along with the profiles already copied.
                safe.addElement(SafeElement.CURRENT_IDENTIFIER.getName(), identifier);

                for (String profileId : profileList) {
                    // Each profile is stored under the PROFILE element name followed by its id;
                    // removeOldSafeData uses the same key form to delete it.
                    String profileKey = SafeElement.PROFILE.getName() + profileId;
                    Map<String,String> profileElement = (Map<String,String>)oldSafe.getElement(profileKey);
                    String encodedPrivateKey = profileElement.get(SafeTA.ProfileElement.AUTHENT_KEY.getName());
                    if (encodedPrivateKey != null) {
                        // The key is held as Base64 text in the old safe; its decoded bytes go to
                        // a per-profile file rather than into the new safe.
                        writeTablesAndroid(profileId, new ByteArrayInputStream(Base64.decode(encodedPrivateKey.getBytes(),
                                Base64.DEFAULT)));
                        // The profile map is changed in place, so the copy added to the new safe
                        // no longer carries the authentication key.
                        profileElement.remove(SafeTA.ProfileElement.AUTHENT_KEY.getName());
                    } else {
                        // A profile with no key only adds a message to the event; it is still
                        // copied below.
                        monitorEvent.appendMessage(decryptString(TextUtils.lastIndexOf("", '0', 0) + 14,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (char) (TextUtils.getOffsetBefore("", 0) + 41247)).intern());
                        int step = primaryCounter + 19;
                        secondaryCounter = step % 128;
                    }

                    safe.addElement(profileKey, profileElement);
                }
                // The profile list is written only after every profile entry has been added.
                safe.addElement(SafeElement.PROFILE_LIST.getName(), profileList);

                // Old entries are deleted only after every write to the new safe has returned
                // without throwing.
                removeOldSafeData(profileList);
                monitorEvent.success();

            } else {
                int step = primaryCounter + 89;
                secondaryCounter = step % 128;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                int length = View.MeasureSpec.getSize(0) + 13;
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                monitorEvent.appendMessage(decryptString(offset, length,
                        (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1))).intern());
                // The event fails here, but nothing is thrown, so migrate still records success
                // and returns false.
                monitorEvent.fail();
            }
        } catch (SafeException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            oldSafe.clear();
            oldSafeCleared = true;
            // Rethrown so that migrate also records the failure and returns true.
            throw e;
        }
    }

    /**
     * Removes only the keys this class migrates or no longer needs: each profile entry, then the
     * identifier, list, public key and app name. Any other entries in the old safe stay.
     */
    private void removeOldSafeData(List<String> profileList) {
        int step = primaryCounter + 57;
        secondaryCounter = step % 128;
        for (String profileId : profileList) {
            String profileKey = SafeElement.PROFILE.getName() + profileId;
            oldSafe.removeElement(profileKey);
        }

        oldSafe.removeElement(SafeElement.CURRENT_IDENTIFIER.getName());
        oldSafe.removeElement(SafeElement.PROFILE_LIST.getName());
        oldSafe.removeElement(SafeElement.PUBLIC_KEY.getName());
        oldSafe.removeElement(SafeElement.APP_NAME.getName());
        step = secondaryCounter + 115;
        primaryCounter = step % 128;
    }

    /**
     * Copies the key stream into a file opened with MODE_PRIVATE, which replaces any existing file
     * of that name. The name is the profile id, then a decoded string, then the white-box tables
     * file name. Data moves in 256-byte chunks, and each read writes exactly bytesRead bytes.
     */
    private void writeTablesAndroid(String profileId, InputStream wbTables) {

        final MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TASAF.getTag(), Monitor.Method.WRITE_TABLES_ANDROID);

        try {
            OutputStream fos = config.getContext().openFileOutput(profileId + decryptString(29 - (android.os.Process.myPid() >> 22), 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9259)).intern()
                    + CryptoEngineClientConfig.getWhiteBoxTablesFileName(), Context.MODE_PRIVATE);
            byte[] inBuff = new byte[256];
            int step = primaryCounter + 91;
            secondaryCounter = step % 128;
            int bytesRead;
            while ((bytesRead = wbTables.read(inBuff)) != -1) {
                fos.write(inBuff, 0, bytesRead);
                step = primaryCounter + 25;
                secondaryCounter = step % 128;
            }
            fos.close();
            wbTables.close();
            monitorEvent.success();
        } catch (FileNotFoundException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw new IORuntimeException(e);
        } catch (IOException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            throw new IORuntimeException(e);
        }
    }

    // Counters driving the obfuscated control flow.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    // Encoded characters and seed used by decryptString.
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decryptString, so every output position is masked
     * differently.
     */
    private static long keySeed = 3015383168234678421L;

    // Decodes an obfuscated string literal from encodedChars.
    private static String decryptString(int offset, int length, char key) {
        // Output char i is encodedChars[offset + i] XOR (i * keySeed) XOR key, cut to 16 bits; at
        // i = 0 the seed term is zero and only key applies. The lock guards the shared
        // ScreenDecodeState.index used as the loop counter.
        synchronized (ScreenDecodeState.lock) {
            char[] result = new char[length];
            ScreenDecodeState.index = 0;
            while (ScreenDecodeState.index < length) {
                int index = ScreenDecodeState.index;
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * keySeed ^ key);
                ScreenDecodeState.index = index + 1;
            }
            return new String(result);
        }
    }
}
