package fr.lordatix.network.model.transfer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Transfer calendar model. Each field reads either the camelCase or the capitalised JSON key; Gson
 * writes only the camelCase key.
 */
public class Calendar implements Serializable
{
    @SerializedName(value = "maxDate", alternate = {"MaxDate"})
    private Date maxDate;

    @SerializedName(value = "minDate", alternate = {"MinDate"})
    private Date minDate;

    @SerializedName(value = "unavailableDates", alternate = {"UnavailableDates"})
    private List<Date> unavailableDates;

    /**
     * Keep this id fixed, or previously serialized instances will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @return the maxDate
     */
    public Date getMaxDate()
    {
        return maxDate;
    }

    /**
     * @return the minDate
     */
    public Date getMinDate()
    {
        return minDate;
    }

    /**
     * @param paramDate the maxDate to set
     */
    public void setMaxDate(Date paramDate)
    {
        this.maxDate = paramDate;
    }

    /**
     * @param paramDate the minDate to set
     */
    public void setMinDate(Date paramDate)
    {
        this.minDate = paramDate;
    }

    /**
     * @param unavailableDates the unavailableDates to set
     */
    public void setUnavailableDates(List<Date> unavailableDates)
    {
        // Stores the caller's list itself, so later changes to that list show here.
        this.unavailableDates = unavailableDates;
    }


}
