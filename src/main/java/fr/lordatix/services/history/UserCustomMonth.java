/*
 * Serializable bean for a custom month bounded by start and end Dates, bound to JSON by Gson.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class UserCustomMonth implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "EndDate", alternate = {"endDate"})
    private Date EndDate;
    @SerializedName(value = "StartDate", alternate = {"startDate"})
    private Date StartDate;

    /**
     * Copies the Date by its millisecond value so the caller's object is not shared, and passes
     * null through unchanged.
     */
    public void setEndDate(final Date endDate) {
        if (endDate == null) {
            EndDate = null;
        } else {
            EndDate = new Date(endDate.getTime());
        }
    }

    public void setStartDate(final Date startDate) {
        if (startDate == null) {
            StartDate = null;
        } else {
            StartDate = new Date(startDate.getTime());
        }
    }
}
