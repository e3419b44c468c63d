package widget.settings;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import app.billing.AppConfig;
import app.config.ColorKey;
import app.support.MainLayoutBinding;
import app.support.ThemeRowBinding;

import com.garverio.volumnbutton.activity.Main5Activity;

/**
 * A theme row of the drawer: code 1 = Light, 2 = Dark, 0 = System (the APP_THEME values Main5Activity.onCreate reads).
 * Checks its own box and clears the others, stores the code, closes the drawer and applies the night mode, which
 * recreates the activity in the new theme.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeRowBinding row;
    public final Main5Activity activity;
    public final MainLayoutBinding binding;
    public final int code;

    public ThemeClickListener(ThemeRowBinding row, Main5Activity activity, MainLayoutBinding binding, int code) {
        this.row = row;
        this.activity = activity;
        this.binding = binding;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        row.lightCheckbox.setChecked(code == 1);
        row.darkCheckbox.setChecked(code == 2);
        row.systemCheckbox.setChecked(code != 1 && code != 2);
        AppConfig config = activity.appSettings;
        if (config != null) {
            config.set(ColorKey.APP_THEME, code, false);
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        activity.getDelegate().setLocalNightMode(code == 1 ? AppCompatDelegate.MODE_NIGHT_NO
                : code == 2 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
