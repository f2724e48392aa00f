/*
 * Creates a MyAccountFragmentInjector for a given AppCompatActivity.
 */
package app.myaccounts.di;

import androidx.appcompat.app.AppCompatActivity;

public interface MyAccountFragmentInjectorFactory {
    MyAccountFragmentInjector createComponent2(AppCompatActivity activity);
}
