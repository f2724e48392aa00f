package app.ixnoza.di;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds a IxnoZaComponent bound to the given activity.
 */
public interface IxnoZaComponentFactory {
    IxnoZaComponent createComponent(AppCompatActivity appCompatActivity);
}
