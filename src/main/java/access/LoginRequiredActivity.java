package access;

/**
 * An activity that decides at runtime whether it needs a logged-in user.
 */
public interface LoginRequiredActivity {
   boolean isLoginRequired();
}
