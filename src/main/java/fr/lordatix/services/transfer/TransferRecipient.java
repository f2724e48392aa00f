/*
 * Holds the same data as PerformedTransfer, an id, name, description, a ContactType and a
 * channel-choice flag, in capitalized fields, serializable and set through setters.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;

public class TransferRecipient implements Serializable {
    
    /**
     * With an explicit serial version the JVM does not compute one from the class shape; changing
     * this value stops earlier serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    private String Description;
    private String Id;
    private String Name;
    private boolean ShowChannelChoice;
    private ContactType Type;
    
    public void setDescription(String description) {
        Description = description;
    }
    
    public void setId(String id) {
        Id = id;
    }
    
    public void setName(String name) {
        Name = name;
    }
    
    public void setShowChannelChoice(boolean showChannelChoice) {
        ShowChannelChoice = showChannelChoice;
    }
    
    public void setType(ContactType type) {
        Type = type;
    }
}
