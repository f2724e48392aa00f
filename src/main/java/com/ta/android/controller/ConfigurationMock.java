/*
 * Chooses which EnrolmentController implementation NetworkController uses. GLOBAL_MOCK is built
 * once per instance by decoding a string and parsing it as a Boolean. When it is true,
 * getEnrolmentController loads a class by name through verify, which creates the instance
 * reflectively and yields null if loading fails. Otherwise a new EnrolmentControllerImpl is
 * returned. The static counters stateIndex and stateSeed are rewritten on each call.
 */
package com.ta.android.controller;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ta.android.controller.network.EnrolmentController;
import com.ta.android.controller.network.impl.EnrolmentControllerImpl;

import scratch.ScreenDecodeState;

/**
 * Configurazione delle classe MOCK
 */
class ConfigurationMock {

    /**
     * Boolean.parseBoolean returns true only for the text "true" in any letter case. Any other
     * decoded text makes GLOBAL_MOCK false.
     */
    final Boolean GLOBAL_MOCK = Boolean.parseBoolean(decryptString(ViewConfiguration.getKeyRepeatTimeout() >> 16, 5 - View.resolveSizeAndState(0, 0, 0), (char) (57169 - ExpandableListView.getPackedPositionGroup(0L))).intern());
    final String CLASS_CONTROLLER_ENROLMENT_MOCK = decryptString((KeyEvent.getMaxKeyCode() >> 16) + 5, 66 - (android.os.Process.myTid() >> 22), (char) View.resolveSize(0, 0)).intern();

    private final boolean MOCK_CONTROLLER_ENROLMENT = true;

    /**
     * NetworkController wraps each of these flags with Boolean.valueOf and passes it to
     * setEnrolmentController; all of them are true.
     */
    final boolean MOCK_INIT_ENROLMENT = true;
    final boolean MOCK_CHECK_CREDENTIALS = true;
    final boolean MOCK_USER_DATA = true;
    final boolean MOCK_REACTIVATION = true;


    // Control-flow counters updated on each call.
    private static int stateIndex = 1;
    private static int stateSeed;

    private static char[] encodedChars = {};
    private static long xorKey = -7864960290592171588L;

    /**
     * Each output character is the table character xored with the low 16 bits of (xorKey * index)
     * ^ key. At index 0 the product is 0, so the first character is simply encodedChars[offset] ^
     * key.
     */
    private static String decryptString(int offset, int length, char key) {
        synchronized (ScreenDecodeState.lock) {
            char[] chars = new char[length];
            for (ScreenDecodeState.index = 0; ScreenDecodeState.index < length; ScreenDecodeState.index++) {
                chars[ScreenDecodeState.index] = (char) (encodedChars[offset + ScreenDecodeState.index] ^ ((xorKey * ScreenDecodeState.index) ^ key));
            }
            return new String(chars);
        }
    }

    /**
     * Ritorna l'instance della classe {@link EnrolmentController} con o senza il mock settato.
     * @return il controller di enrolment
     */
    public EnrolmentController getEnrolmentController() {
        int i = stateIndex + 115;
        stateSeed = i % 128;
        int i1 = i % 2;
        if (this.GLOBAL_MOCK) {
            int i2 = stateSeed + 23;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            // A null from verify passes through the cast unchanged. A loaded class that does not
            // implement EnrolmentController fails here with ClassCastException.
            EnrolmentController tee = (EnrolmentController) verify(decryptString(Gravity.getAbsoluteGravity(0, 0) + 5, 66 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getTapTimeout() >> 16)).intern());
            int i4 = stateSeed + 63;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return tee;
        }
        return new EnrolmentControllerImpl();
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor. Only the three listed
     * exceptions are turned into a null result; other errors raised while creating the instance
     * are not caught here.
     */
    public Object verify(String className) {
        int i = stateSeed + 49;
        stateIndex = i % 128;
        int i1 = i % 2;
        Object object = null;
        try {
            object = Class.forName(className).newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // class not available: null is returned
        }
        int i2 = stateSeed + 33;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return object;
    }
}
