/*
 * Holds the views of the additional-permissions screen as final fields filled once by the
 * constructor. It does no lookup itself, so whoever builds it decides where each view comes from.
 */
package ui.slider;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ActivityBinding;

/** Binding of fragment_additional_permissions (the maker-specific "run in background" steps). */
public final class AdditionalPermissionsBinding {
    public final LinearLayout root;
    /**
     * The back action bar is a nested binding of type app.binding.ActivityBinding, not the
     * coroutine holder with the same simple name in the observer package.
     */
    public final ActivityBinding backActionBar;
    /**
     * The three settings buttons form a numbered series, unlike the dividers and texts, which are
     * named per section.
     */
    public final Button buttonSettings1;
    public final Button buttonSettings2;
    public final Button buttonSettings3;
    /**
     * One divider per maker section plus one under the header, listed alphabetically.
     */
    public final View dividerAsus;
    public final View dividerHeader;
    public final View dividerOppo;
    public final View dividerSamsung;
    public final View dividerVivo;
    public final View dividerXiaomi;
    /**
     * Each maker section has a title text and a hint text; textHeader has no hint partner.
     */
    public final TextView textAsus;
    public final TextView textAsusHint;
    public final TextView textHeader;
    public final TextView textOppo;
    public final TextView textOppoHint;
    public final TextView textSamsung;
    public final TextView textSamsungHint;
    public final TextView textVivo;
    public final TextView textVivoHint;
    public final TextView textXiaomi;
    public final TextView textXiaomiHint;

    /**
     * Each of the 22 arguments is stored as given, in the same order as the fields; nothing is
     * checked, so a null argument becomes a null field.
     */
    public AdditionalPermissionsBinding(LinearLayout root, ActivityBinding backActionBar, Button buttonSettings1, Button buttonSettings2,
            Button buttonSettings3, View dividerAsus, View dividerHeader, View dividerOppo, View dividerSamsung, View dividerVivo,
            View dividerXiaomi, TextView textAsus, TextView textAsusHint, TextView textHeader, TextView textOppo, TextView textOppoHint,
            TextView textSamsung, TextView textSamsungHint, TextView textVivo, TextView textVivoHint, TextView textXiaomi,
            TextView textXiaomiHint) {
        this.root = root;
        this.backActionBar = backActionBar;
        this.buttonSettings1 = buttonSettings1;
        this.buttonSettings2 = buttonSettings2;
        this.buttonSettings3 = buttonSettings3;
        this.dividerAsus = dividerAsus;
        this.dividerHeader = dividerHeader;
        this.dividerOppo = dividerOppo;
        this.dividerSamsung = dividerSamsung;
        this.dividerVivo = dividerVivo;
        this.dividerXiaomi = dividerXiaomi;
        this.textAsus = textAsus;
        this.textAsusHint = textAsusHint;
        this.textHeader = textHeader;
        this.textOppo = textOppo;
        this.textOppoHint = textOppoHint;
        this.textSamsung = textSamsung;
        this.textSamsungHint = textSamsungHint;
        this.textVivo = textVivo;
        this.textVivoHint = textVivoHint;
        this.textXiaomi = textXiaomi;
        this.textXiaomiHint = textXiaomiHint;
    }
}
