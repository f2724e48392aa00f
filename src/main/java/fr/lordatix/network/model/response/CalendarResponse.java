/*
 * Holds a date range bounded by minDate and maxDate plus a list of unavailable dates, filled by
 * Gson. Each field accepts either the lower-camel or the capitalized JSON key, with the
 * lower-camel one as the name used when writing.
 */
package fr.lordatix.network.model.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalendarResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName(alternate = "MaxDate", value = "maxDate")
    private Date maxDate;

    @SerializedName(alternate = "MinDate", value = "minDate")
    private Date minDate;

    /**
     * Null when the JSON has neither key; setUnavailableDates stores the list reference it is
     * given.
     */
    @SerializedName(alternate = "UnavailableDates", value = "unavailableDates")
    private List<Date> unavailableDates;

    public final Date getMaxDate() {
        return this.maxDate;
    }

    public final Date getMinDate() {
        return this.minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setUnavailableDates(List<Date> unavailableDates) {
        this.unavailableDates = unavailableDates;
    }
}
