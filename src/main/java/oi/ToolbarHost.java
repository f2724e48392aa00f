package oi;

/**
 * A screen whose action bar shows an up arrow on demand and that asks before the user leaves it.
 */
public interface ToolbarHost {
    void setHomeUpEnabled(boolean enabled);

    void showDialog();
}
