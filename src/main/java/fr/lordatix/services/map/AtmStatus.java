/*
 * Pairs a numeric identifier with a status code; STATUS_UNKNOWN equals the default status of a new
 * instance.
 */
package fr.lordatix.services.map;

public class AtmStatus {

    public static final int STATUS_UNKNOWN = 0;

    public AtmStatus() {
        super();
    }

    private int bid;
    private int status;

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
