/*
 * Holds one AppCompatActivity in a final field that only the constructor sets.
 */
package app.consent3;

import androidx.appcompat.app.AppCompatActivity;

public final class ConsentActivityHolder {
  public final AppCompatActivity activity;
  
  public ConsentActivityHolder(AppCompatActivity activity) {
    this.activity = activity;
  }
}
