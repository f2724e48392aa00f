package fr.lordatix.services.transfer;

import java.io.Serializable;

import y8.b_2;

/**
 * Minimal transfer entry with only a name getter. It has no equals or hashCode, so instances
 * compare by identity.
 */
public class TransferInfoData implements Serializable {

    private static final long serialVersionUID = 1L;

    @b_2(
            alternate = "name",
            value = "Name"
    )
    private String Name;
    @b_2(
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
