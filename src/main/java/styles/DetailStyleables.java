package styles;

/**
 * The attributes that a detail row reads from its XML: index 0 its label (a string resource),
 * index 1 its value text. The ids are in ascending order, as obtainStyledAttributes needs.
 */
public final class DetailStyleables {
    public static final int[] textDetail = {android.R.attr.label, android.R.attr.text};

    private DetailStyleables() {
    }
}
