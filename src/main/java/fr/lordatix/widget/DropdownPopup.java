package fr.lordatix.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import fr.lordatix.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A drop-down menu in a popup: a title, a subtitle and the rows of its layout (settings, help,
 * Vellenor, logout, alerts). bind shows the rows whose ids it is given; a tap on one closes the
 * menu and runs that row's action.
 */
public class DropdownPopup extends PopupWindow {
    private final View content;

    public DropdownPopup(View content, int width, int height) {
        super(content, width, height, true);
        this.content = content;
    }

    public void bind(List<Integer> items, String title, String subtitle, Function0<?> onSettings, Function0<?> onHelp,
                     Function0<?> onVellenor, Function0<?> onLogout, Function0<?> onAlerts) {
        ((TextView) content.findViewById(R.id.dropdown_title)).setText(title);
        ((TextView) content.findViewById(R.id.dropdown_subtitle)).setText(subtitle);
        bindRow(items, R.id.dropdown_settings, onSettings);
        bindRow(items, R.id.dropdown_help, onHelp);
        bindRow(items, R.id.dropdown_vellenor, onVellenor);
        bindRow(items, R.id.dropdown_logout, onLogout);
        bindRow(items, R.id.dropdown_alerts, onAlerts);
    }

    private void bindRow(List<Integer> items, int rowId, Function0<?> action) {
        View row = content.findViewById(rowId);
        row.setVisibility(items.contains(rowId) ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            dismiss();
            action.invoke();
        });
    }
}
