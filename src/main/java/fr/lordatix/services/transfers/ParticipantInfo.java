/*
 * Serializable description of a transfer participant by name, address, city and a number.
 */
package fr.lordatix.services.transfers;

import java.io.Serializable;

public class ParticipantInfo implements Serializable {
    
    private static final long serialVersionUID = -1008436390210164638L;
    
    /**
     * The strings default to empty rather than null, while number is a primitive int that reads 0
     * when never set.
     */
    private String address = "";
    private String city = "";
    private String name = "";
    private int number;
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNumber(int number) {
        this.number = number;
    }
}
