/*
 * Converts an Activity of type A into a value of type T.
 */
package app.activitymapping;

import android.app.Activity;

public interface ActivityMapper<T, A extends Activity> {
    T convert(A activity);
}
