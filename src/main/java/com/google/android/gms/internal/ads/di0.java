package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garverio.volumnbutton.R;

import app.ads.AdManager;
import app.billing.AppConfig;
import app.config.ColorKey;
import app.monetization.ConfigChangedEvent;
import app.settings.ShortcutClickListener;
import app.ui.CallbackDispatcher;
import app.ui.NavigationAction;
import consent.ConsentController;
import ui.slider.ListItemBinding;
import widget.settings.PermissionState;

/**
 * App controller of the proximity tile (the name is a leftover of shrinking, not a Play services
 * class). Near: turn the screen off (after the delay chosen on the screen-off-delay screen) or do
 * nothing; away: turn the screen on or do nothing. Every row is premium-gated
 * (ShortcutClickListener). The tile binding is the positional holder Main2Fragment builds:
 * service = root, context/handler = away rows 1-2, executor/configManager = near rows 1-2,
 * adConfig = action image, actionHandler = action text, formUrl = header.
 * z = config, B = paywall, C = accessibility rationale, D = use-case screen, E = screen-off-delay
 * screen, w = accessibility service active at the last refresh.
 */
public final class di0 {
    public final Context context;
    public final ConsentController binding;
    public final Object z;
    public final CallbackDispatcher eventBus;
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object E;
    public boolean w;

    public di0(Context context, ConsentController binding, AppConfig config, CallbackDispatcher eventBus, NavigationAction paywall,
               NavigationAction rationale, NavigationAction useCase, NavigationAction screenOffDelay) {
        this.context = context;
        this.binding = binding;
        this.z = config;
        this.eventBus = eventBus;
        this.B = paywall;
        this.C = rationale;
        this.D = useCase;
        this.E = screenOffDelay;
        ListItemBinding away1 = (ListItemBinding) binding.context;
        ListItemBinding away2 = (ListItemBinding) binding.handler;
        ListItemBinding near1 = (ListItemBinding) binding.executor;
        ListItemBinding near2 = (ListItemBinding) binding.configManager;
        near1.itemText.setText(R.string.text_screen_off);
        near2.itemText.setText(R.string.text_do_nothing);
        away1.itemText.setText(R.string.turn_screen_on_header);
        away2.itemText.setText(R.string.text_do_nothing);
        ((TextView) binding.actionHandler).setText(R.string.proximity_use_case);
        ((TextView) binding.actionHandler).setOnClickListener(new ShortcutClickListener(this, 0));
        ((LinearLayout) binding.formUrl).setOnClickListener(new ShortcutClickListener(this, 1));
        near1.rootLayout.setOnClickListener(new ShortcutClickListener(this, 2));
        near2.rootLayout.setOnClickListener(new ShortcutClickListener(this, 3));
        away1.rootLayout.setOnClickListener(new ShortcutClickListener(this, 4));
        away2.rootLayout.setOnClickListener(new ShortcutClickListener(this, 5));
    }

    /** Shows the stored choices, the premium lock and the accessibility mark of the screen-off row. */
    public final void a(PermissionState state) {
        w = state.accessibilityGranted;
        AppConfig config = (AppConfig) z;
        boolean premium = config.isPremium();
        ((ImageView) binding.adConfig).setVisibility(premium ? View.GONE : View.VISIBLE);
        ListItemBinding near1 = (ListItemBinding) binding.executor;
        near1.itemIcon.setImageResource(R.drawable.ic_accessibility);
        near1.itemIcon.setVisibility(premium && !w ? View.VISIBLE : View.GONE);
        d(config.getScreenOffDelay(!premium), false);
        b(config.isWakeEnabled(!premium), false);
    }

    /** Near: delay 0 does nothing, any other delay turns the screen off. persist stores and announces it. */
    public final void d(int delay, boolean persist) {
        ((ListItemBinding) binding.executor).rootLayout.setSelected(delay != 0);
        ((ListItemBinding) binding.configManager).rootLayout.setSelected(delay == 0);
        if (persist) {
            ((AppConfig) z).set(ColorKey.TURN_SCREEN_OFF, delay, false);
            zn1.q(context, "com.garverio.volumnbutton.turnScreenOff");
            AdManager.adCount++;
            eventBus.invoke(new ConfigChangedEvent(0));
        }
    }

    /** Away: turn the screen on or not. persist stores and announces it. */
    public final void b(boolean turnOn, boolean persist) {
        ((ListItemBinding) binding.context).rootLayout.setSelected(turnOn);
        ((ListItemBinding) binding.handler).rootLayout.setSelected(!turnOn);
        if (persist) {
            ((AppConfig) z).set(ColorKey.TURN_SCREEN_ON, turnOn, false);
            zn1.q(context, "turnScreenOn");
            AdManager.adCount++;
            eventBus.invoke(new ConfigChangedEvent(0));
        }
    }
}
