package bankserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A refusal of the bank server stand-in. Its body is the fault detail that the app reads:
 * ErrorCode, ErrorMessage, ErrorCategory and SessionClosed.
 */
public final class BankError extends RuntimeException {
    final int status;
    final String code;
    final boolean sessionClosed;

    public BankError(int status, String code, String message) {
        this(status, code, message, false);
    }

    public BankError(int status, String code, String message, boolean sessionClosed) {
        super(message);
        this.status = status;
        this.code = code;
        this.sessionClosed = sessionClosed;
    }

    /** A business refusal (400) with the given error code. */
    public static BankError refuse(String code, String message) {
        return new BankError(400, code, message);
    }

    /**
     * The refusal of a request whose session the bank has ended (or never gave), with the code
     * and message that the app itself gives a closed session.
     */
    public static BankError sessionClosed() {
        return new BankError(401, "ErrorInvalidSessionKey", "La session a expiré. Une nouvelle connexion à l'App est nécessaire.", true);
    }

    public static BankError notFound(String what) {
        return new BankError(404, "ErrorNotFound", what + " not found");
    }

    Reply reply() {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ErrorCode", code);
        detail.put("ErrorMessage", getMessage());
        detail.put("ErrorCategory", status >= 500 ? "Technical" : "Business");
        detail.put("SessionClosed", sessionClosed);
        return Reply.json(status, detail);
    }
}
