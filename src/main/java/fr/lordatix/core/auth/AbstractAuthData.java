package fr.lordatix.core.auth;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Base class for authentication data models. Provides type and date
 * information.
 */
public abstract class AbstractAuthData implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -6990837908817567982L;

    /** The type. */
    @SerializedName(alternate = "type", value = "Type")
    private AuthType mType;

    /** The date. */
    @SerializedName(alternate = "date", value = "Date")
    private Date mDate;

    /**
     * Instantiates a new abstract auth data.
     */
    public AbstractAuthData() {
        // Subclass constructors call setType after this, replacing NOTSUPPORTED with their own
        // type.
        setType(AuthType.NOTSUPPORTED);
    }

    /**
     * Gets the date.
     *
     * @return the date
     */
    public final Date getDate() {
        // Null until setDate is called; no constructor sets it.
        return mDate;
    }

    /**
     * Sets the date.
     *
     * @param date
     *            the new date
     */
    public void setDate(final Date date) {
        this.mDate = date;
    }

    /**
     * Sets the type.
     *
     * @param type
     *            the new type
     */
    public void setType(final AuthType type) {
        this.mType = type;
    }

}
