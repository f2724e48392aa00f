package access;

/**
 * An activity that decides at runtime whether it shows the action bar.
 */
public interface ActionBarActivity {
   boolean isActionBarShown();
}
