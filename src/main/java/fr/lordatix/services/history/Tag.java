/*
 * Serializable bean for a tag with an id and a name, bound to JSON through Gson field names.
 */
package fr.lordatix.services.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Tag implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Gson writes the key "Id" but on reading also accepts "id", so either casing of the incoming
     * key fills this field.
     */
    @SerializedName(value = "Id", alternate = {"id"})
    private Long Id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String Name;

    public final Long getId() {
        return Id;
    }

    public final String getName() {
        return Name;
    }

    public void setId(final Long id) {
        Id = id;
    }

    public void setName(final String name) {
        Name = name;
    }
}
