package app.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The IBAN as the standing-order and loan screens show it. */
public class IbanFormatterTest {
    @Test
    public void anIbanIsShownInCapitalsInGroupsOfFour() {
        assertEquals("FR76 3000 4000 0312 3456 7890 143", IbanFormatter.formatIban("fr76 3000 4000 0312 3456 7890 143"));
    }
}
