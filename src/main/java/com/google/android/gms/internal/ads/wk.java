package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;

import ui.slider.ListItemBinding;

/**
 * App view bindings merged under one shrunk name (not a Play services class). Which views the
 * slots hold depends on the constructor:
 * - optional-permissions tile: b root, c description, d additional-permission row, e title,
 *   f battery row, g/h/a_3 the lines below the additional, battery and notification rows,
 *   i notification row;
 * - power-button tile: b root, c/d/e long-press rows 1-3, f/g above/below rows, h lock image,
 *   a_3 switch, i header;
 * - slider-animation dialog: a_3 root, b..h the seven animation rows, i main layout;
 * - iOS slider layout (a): a_3 value text, b track background, c bar card, d progress,
 *   e thumb card, f icon, g root card, h second text, i label block.
 */
public final class wk {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    /** An empty holder, filled by its user (CompatHolder.buildConsentRequest). */
    public wk(int kind) {
    }

    public wk(LinearLayout root, TextView additionalPermissionDesc, LinearLayout additionalPermissionLayout, TextView additionalPermissionTitle,
              LinearLayout batteryPermissionLayout, View lineBelowAdditionalPermission, View lineBelowBatteryPermission,
              View lineBelowNotificationPermission, LinearLayout notificationPermissionLayout) {
        this.b = root;
        this.c = additionalPermissionDesc;
        this.d = additionalPermissionLayout;
        this.e = additionalPermissionTitle;
        this.f = batteryPermissionLayout;
        this.g = lineBelowAdditionalPermission;
        this.h = lineBelowBatteryPermission;
        this.a_3 = lineBelowNotificationPermission;
        this.i = notificationPermissionLayout;
    }

    public wk(LinearLayout root, ListItemBinding longPressItem1, ListItemBinding longPressItem2, ListItemBinding longPressItem3,
              ListItemBinding positionItemAbove, ListItemBinding positionItemBelow, ImageView tileActionImage, SwitchCompat tileCheckBox,
              LinearLayout tileHeaderLayout) {
        this.b = root;
        this.c = longPressItem1;
        this.d = longPressItem2;
        this.e = longPressItem3;
        this.f = positionItemAbove;
        this.g = positionItemBelow;
        this.h = tileActionImage;
        this.a_3 = tileCheckBox;
        this.i = tileHeaderLayout;
    }

    public wk(FrameLayout root, ListItemBinding b, ListItemBinding c, ListItemBinding d, ListItemBinding e, ListItemBinding f,
              ListItemBinding g, ListItemBinding h, LinearLayout i) {
        this.a_3 = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    private wk(TextView value, View barBackground, CardView barCardView, View barProgress, CardView thumbCard, ImageView icon,
               CardView root, TextView secondText, LinearLayout labelLayout) {
        this.a_3 = value;
        this.b = barBackground;
        this.c = barCardView;
        this.d = barProgress;
        this.e = thumbCard;
        this.f = icon;
        this.g = root;
        this.h = secondText;
        this.i = labelLayout;
    }

    /** Inflates the iOS slider layout into parent and binds it. */
    public static wk a(LayoutInflater inflater, FrameLayout parent) {
        View root = inflater.inflate(R.layout.layout_verticalslider_ios, parent, false);
        parent.addView(root);
        int id = R.id.progressTextPlaceholder;
        TextView value = root.findViewById(id);
        if (value != null) {
            id = R.id.barBackground;
            View barBackground = root.findViewById(id);
            if (barBackground != null) {
                id = R.id.barCardView;
                CardView barCardView = root.findViewById(id);
                if (barCardView != null) {
                    id = R.id.barProgress;
                    View barProgress = root.findViewById(id);
                    if (barProgress != null) {
                        id = R.id.subContainer;
                        CardView thumbCard = root.findViewById(id);
                        if (thumbCard != null) {
                            id = R.id.placeholder;
                            ImageView icon = root.findViewById(id);
                            if (icon != null) {
                                id = R.id.progressSecondTextPlaceholder;
                                TextView secondText = root.findViewById(id);
                                if (secondText != null) {
                                    id = R.id.progressTextPlaceholderLayout;
                                    LinearLayout labelLayout = root.findViewById(id);
                                    if (labelLayout != null) {
                                        return new wk(value, barBackground, barCardView, barProgress, thumbCard, icon, (CardView) root, secondText, labelLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
