/*
 * Describes a transfer counterpart by id, name, description, a ContactType and a flag for showing
 * a channel choice, set through setters and serializable.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;

public class PerformedTransfer implements Serializable {
    
    private static final long serialVersionUID = -1837748355401063534L;
    
    private String mDescription;
    private String mId;
    private String mName;
    /**
     * Unlike the other fields it has no m prefix, and as a primitive it defaults to false.
     */
    private boolean ShowChannelChoice;
    private ContactType mType;
    
    public void setDescription(String description) {
        mDescription = description;
    }
    
    public void setId(String id) {
        mId = id;
    }
    
    public void setName(String name) {
        mName = name;
    }
    
    public void setShowChannelChoice(boolean showChannelChoice) {
        ShowChannelChoice = showChannelChoice;
    }
    
    public void setType(ContactType type) {
        mType = type;
    }
}
