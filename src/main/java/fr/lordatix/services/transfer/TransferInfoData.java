/*
 * One transfer entry of an address book contact, holding a name and an id.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransferInfoData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson reads Name or name and writes Name; the Id field below follows the same pattern with Id
     * and id.
     */
    @SerializedName(
            alternate = "name",
            value = "Name"
    )
    private String Name;
    @SerializedName(
            alternate = "id",
            value = "Id"
    )
    private String Id;

    public final String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
