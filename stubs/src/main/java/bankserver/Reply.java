package bankserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** An HTTP answer of the bank server stand-in: status, content type, body and extra headers. */
public final class Reply {
    final int status;
    final String contentType;
    final byte[] body;
    final List<String[]> headers = new ArrayList<>();

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                BankServer.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** A file download, e.g. a statement. */
    public static Reply file(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public Reply header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }
}
