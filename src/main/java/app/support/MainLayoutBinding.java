/*
 * Holds the main screen's views as final references, all set once by the one constructor, so a
 * holder never changes which views it points at. Drawer entries keep their own nested bindings
 * instead of having their views flattened into this class.
 */
package app.support;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import bindings.ActivityBinding;

/**
 * Binding of activity_main_5: the banner container, the drawer with its entries and the version text.
 */
public final class MainLayoutBinding {
    public final LinearLayout root;
    public final FrameLayout bannerAdContainer;
    public final ActivityBinding drawerItemPrivacyOptions;
    public final ActivityBinding drawerItemPrivacyPolicy;
    /**
     * The theme entry is a ThemeRowBinding, so its Light, Dark and System rows and their check
     * boxes are reached through this field.
     */
    public final ThemeRowBinding drawerItemTheme;
    public final DrawerLayout drawerLayout;
    public final TextView versionNumberText;

    public MainLayoutBinding(LinearLayout root, FrameLayout bannerAdContainer, ActivityBinding drawerItemPrivacyOptions,
                             ActivityBinding drawerItemPrivacyPolicy, ThemeRowBinding drawerItemTheme, DrawerLayout drawerLayout,
                             TextView versionNumberText) {
        this.root = root;
        this.bannerAdContainer = bannerAdContainer;
        this.drawerItemPrivacyOptions = drawerItemPrivacyOptions;
        this.drawerItemPrivacyPolicy = drawerItemPrivacyPolicy;
        this.drawerItemTheme = drawerItemTheme;
        this.drawerLayout = drawerLayout;
        this.versionNumberText = versionNumberText;
    }
}
