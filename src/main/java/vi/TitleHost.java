package vi;

/**
 * A screen whose action bar title its fragments set.
 */
public interface TitleHost {
    void setActionBarTitle(Object host, int titleId);

    void applyTitle(Object host, String title);
}
