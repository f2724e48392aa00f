package app.myaccounts.di;

import androidx.appcompat.app.c_2;

public interface MyAccountFragmentInjectorFactory {
    /**
     * Returns the fragment injector for the given activity.
     */
    MyAccountFragmentInjector createComponent2(c_2 activity);
}
