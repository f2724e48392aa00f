/*
 * Common observable base for alert rows, where each subclass reports its alert type.
 */
package app.alert;

import androidx.databinding.BaseObservable;

import fr.lordatix.services.sellalor.Message;

public abstract class BaseAlertItem extends BaseObservable {

    public abstract Message.AlertType getAlertType();
}
