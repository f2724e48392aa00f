package fr.lordatix.services.location;

import java.io.Serializable;

/**
 * Field names start with a capital, and DiscountType is both a field and its type. Java resolves
 * the name by context, so the return type of getDiscountType still names the type.
 */
public class CardDiscountData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String CardName;
    private DiscountType DiscountType;
    /**
     * Plain int with no range check. It defaults to 0 until set.
     */
    private int DiscountValue;



    /**
     * @return The CardName
     */
    public final String getCardName() {
        return CardName;
    }

    /**
     * @return The DiscountType
     */
    public final DiscountType getDiscountType() {
        return DiscountType;
    }

    /**
     * @return The DiscountValue
     */
    public final int getDiscountValue() {
        return DiscountValue;
    }

    /**
     * @param CardName The CardName
     */
    public void setCardName(String CardName) {
        this.CardName = CardName;
    }

    /**
     * @param DiscountType The DiscountType
     */
    public void setDiscountType(DiscountType DiscountType) {
        this.DiscountType = DiscountType;
    }

    /**
     * @param DiscountValue The DiscountValue
     */
    public void setDiscountValue(int DiscountValue) {
        this.DiscountValue = DiscountValue;
    }
}
