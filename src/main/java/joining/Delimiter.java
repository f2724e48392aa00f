package joining;

/**
 * A piece of text that a ListJoiner puts between or around the values it joins.
 */
public final class Delimiter {
    public final String value;

    public Delimiter(String value) {
        this.value = value;
    }
}
