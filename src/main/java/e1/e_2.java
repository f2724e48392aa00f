package e1;

import androidx.navigation.NavArgs;

/**
 * The arguments of a navigation destination, under their short name.
 */
public interface e_2 extends NavArgs {
}
