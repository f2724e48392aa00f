package fr.lordatix.feature.vellenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.VideoView;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.feature.transfer.TransfersTabTest;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The partners' international services from the transfers tab's type choice: the presentation and
 * its video, the consents ticked and signed with the PIN, then the partner's page that the bank
 * links, in the partner web view. The international rows are scrolled above the bottom bar.
 */
public class VellenorTest extends TransfersTabTest {
    /** Each job starts from the bank as it opens, with no consent given. */
    @Before
    public void openBank() throws Exception {
        BankServer.reset();
    }

    @Test
    public void aMoneyTransferAbroadOpensThePartnersPageOnceTheConsentsAreSigned() throws Exception {
        BankState bank = BankServer.state();
        openTransfersTab();
        tap(R.string.transfer_vellenor_ria_title);
        Activity presentation = follow();

        tap(R.string.vellenor_video);
        VellenorVideoViewActivity video = (VellenorVideoViewActivity) follow();
        String videoUrl = shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoURIString();
        assertTrue(videoUrl, videoUrl.startsWith(BankServer.baseUrl()) && videoUrl.endsWith("/vellenor_tutorial_video_url"));

        front = presentation;
        tap(R.string.vellenor_continue);
        List<CheckBox> boxes = views(CheckBox.class);
        assertEquals(4, boxes.size());
        for (CheckBox box : boxes.subList(0, 3)) {
            box.performClick();
        }
        assertFalse(find(string(R.string.vellenor_accept)).isEnabled());
        boxes.get(3).performClick();
        tap(R.string.vellenor_accept);
        sign(PIN);
        await(() -> List.of("RIA").equals(bank.partnerConsents));

        String page = partnerPage();
        assertTrue(page, page.contains("<h1>RIA</h1><p>Send money abroad, Camille Martin.</p>"));
        assertTrue(presentation.isFinishing());
    }

    @Test
    public void aPhoneTopUpAbroadOpensThePartnersPageOnceTheConsentIsSigned() throws Exception {
        BankState bank = BankServer.state();
        openTransfersTab();
        tap(R.string.transfer_vellenor_airtime_title);
        Activity presentation = follow();

        // The airtime video opens in the phone's browser.
        tap(R.string.vellenor_video);
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString(), video.getDataString().endsWith("/vellenor_airtime_tutorial_video_url"));

        tap(R.string.vellenor_continue);
        assertFalse(find(string(R.string.vellenor_accept)).isEnabled());
        views(CheckBox.class).get(0).performClick();
        tap(R.string.vellenor_accept);
        sign(PIN);
        await(() -> List.of("AIRTIME").equals(bank.partnerConsents));

        String page = partnerPage();
        assertTrue(page, page.contains("<h1>AIRTIME</h1><p>Top up a phone abroad, Camille Martin.</p>"));
        assertTrue(presentation.isFinishing());
    }

    /** A wrong PIN records no consent; the pad asks for the code again. */
    @Test
    public void aWrongPinRecordsNoConsentAndAsksAgain() {
        BankState bank = BankServer.state();
        openTransfersTab();
        tap(R.string.transfer_vellenor_airtime_title);
        follow();
        tap(R.string.vellenor_continue);
        views(CheckBox.class).get(0).performClick();
        tap(R.string.vellenor_accept);
        sign("24680");
        assertTrue(bank.partnerConsents.isEmpty());

        // The pad asks again, telling the code was wrong; the right one signs the consent.
        await(() -> texts().contains(string(R.string.pinpad_error_wrongpin)));
        sign(PIN);
        await(() -> List.of("AIRTIME").equals(bank.partnerConsents));
    }

    /** The partner web view that the front screen started, and the page that it loads. */
    private String partnerPage() throws Exception {
        VellenorWebViewActivity web = (VellenorWebViewActivity) follow();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
