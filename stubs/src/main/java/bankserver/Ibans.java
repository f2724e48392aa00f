package bankserver;

import java.math.BigInteger;

/** IBAN checks as a bank makes them: country, length and the mod-97 check digits. */
final class Ibans {
    private Ibans() {
    }

    static String normalize(String iban) {
        return iban == null ? "" : iban.replaceAll("\\s", "").toUpperCase();
    }

    static boolean valid(String iban) {
        String normal = normalize(iban);
        if (!normal.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (normal.substring(4) + normal.substring(0, 4)).toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    /** Groups of four: "FR76 3000 4000 ...". */
    static String format(String iban) {
        return normalize(iban).replaceAll("(.{4})(?!$)", "$1 ");
    }
}
