package bankserver;

import static bankserver.Json.obj;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Objects;

import javax.imageio.ImageIO;

/**
 * The card issuer's PIN server, which cannot be had here: a small working replacement that the
 * bank stand-in serves beside the facade (its address is the one that cards/pin/commit hands
 * out). The card companion SDK posts the bank's token (pindelivery/); each token is served once,
 * as the PIN of its card drawn in a picture, and an unknown or used token, or a card without a
 * PIN, is refused. Each request opens a PIN session with its outcome; the SDK then posts the
 * delivery notice of that session (pindelivery/NotificationToken.htm), which the session keeps.
 */
public final class PinDeliveryHandler implements Area {
    /** The digits in a 3 x 5 grid, row by row. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};
    private static final int SCALE = 8;

    @Override
    public void routes(Router router, BankState bank) {
        router.post("pindelivery", call -> {
            BankState.PinSession session = new BankState.PinSession();
            session.id = Crypto.randomBase64();
            session.token = call.string("token");
            session.cardId = session.token == null ? null : call.bank.pinReminders.remove(session.token);
            String pin = session.cardId == null ? null : call.bank.card(session.cardId).pin;
            session.outcome = session.cardId == null ? "TokenRefused" : pin == null ? "PinUnavailable" : "0";
            call.bank.pinSessions.add(session);
            return obj("status", pin == null ? 0 : 1, "errorCode", session.outcome, "sessionId", session.id,
                    "pin", pin == null ? "" : Base64.getEncoder().encodeToString(image(pin)), "freeField", "");
        });
        router.post("pindelivery/NotificationToken.htm", call -> {
            for (BankState.PinSession session : call.bank.pinSessions) {
                if (session.id.equals(call.string("sessionId")) && Objects.equals(session.token, call.string("token"))) {
                    session.notice = call.string("errorCode");
                    return obj("errorCode", "0");
                }
            }
            return obj("errorCode", "SessionUnknown");
        });
    }

    /** The PIN's digits, black on white, as a PNG picture. */
    public static byte[] image(String pin) {
        BufferedImage image = new BufferedImage((pin.length() * 4 + 1) * SCALE, 7 * SCALE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int cell = x / SCALE - 1;
                int row = y / SCALE - 1;
                boolean ink = cell >= 0 && cell % 4 < 3 && row >= 0 && row < 5
                        && DIGITS[pin.charAt(cell / 4) - '0'].charAt(row * 3 + cell % 4) == '1';
                image.setRGB(x, y, ink ? 0x000000 : 0xffffff);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
