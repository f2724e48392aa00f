package fr.lordatix.core.authenticator;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneFragment;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneViewModel;
import fr.lordatix.cleanarch.features.pairing.alias.AliasFragment;
import fr.lordatix.cleanarch.features.pairing.alias.AliasViewModel;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexFragment;
import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeFragment;
import fr.lordatix.cleanarch.features.pairing.entercode.EnterCodeViewModel;
import fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinFragment;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.pairing.PairingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's secured path with the bank server stand-in: pairing a device through PairingActivity's
 * screens (phone number, SMS code, e-mail check, alias, its retrieval questions, PIN choice).
 */
public class SecuredPathTest extends SignedInTest {
    @Test
    public void pairingLeadsFromThePhoneNumberToThePinChoice() throws Exception {
        BankServer.state().device.paired = false;
        PairingActivity activity = Robolectric.buildActivity(PairingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PairingActivity.class)).setup().get();
        EnterPhoneViewModel phone = ((EnterPhoneFragment) current(activity)).getViewModel();
        await(() -> !phone.getState().listOfPrefixes.isEmpty());
        phone.updatePhoneNumber("06 12 34 56 78");
        phone.onContinueButtonClicked();
        await(() -> current(activity) instanceof EnterCodeFragment);

        EnterCodeViewModel code = ((EnterCodeFragment) current(activity)).getViewModel();
        code.updateCode(BankServer.state().device.smsCode);
        code.continueClicked();
        await(() -> current(activity) instanceof AliasFragment);

        AliasViewModel alias = ((AliasFragment) current(activity)).getViewModel();
        alias.updateAlias("camille75");
        alias.onValidateButtonClick();
        await(() -> current(activity) instanceof BraroDexFragment);

        BraroDexViewModel questions = ((BraroDexFragment) current(activity)).getViewModel();
        await(() -> questions.getState().answers.size() == 2);
        questions.updateAnswer(0, "12041990");
        questions.updateAnswer(1, "75011");
        questions.onValidateClick();
        await(() -> current(activity) instanceof SelectPinFragment);
        // The device is not registered before the PIN is chosen.
        assertTrue(!BankServer.state().device.paired);
    }

    private static Fragment current(PairingActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
