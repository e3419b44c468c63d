package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.billing.AppConfig;
import app.settings.VolumeStyleController;
import com.google.android.gms.internal.ads.z70;
import dialogs.ColorPickerDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's click listeners under one name; kind picks the target:
 * 12 = the style tile's expand arrow (VolumeStyleController), 13 = the per-app tile (premium, then
 * accessibility, then the automations screen after the ad), 14 = a widget configure screen's cancel
 * (finish), every other kind = a screen's back / outside tap (pop the fragment back stack).
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                VolumeStyleController controller = (VolumeStyleController) target;
                // As the other tiles' expand arrows: the direction comes from the current state, and
                // AnimatorCallback flips expanded when the run ends.
                if (controller.expanded) {
                    controller.getAnimator().setIntValues(50, 0);
                } else {
                    controller.getAnimator().setIntValues(0, 50);
                }
                controller.applyDefaultStyles();
                // The full height is the one the extra rows take when laid out at the tile's width.
                LinearLayout layout = (LinearLayout) ((z70) controller.binding).a;
                int width = ((ViewGroup) layout.getParent()).getWidth();
                layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                controller.setHeightScale(layout.getMeasuredHeight());
                controller.getAnimator().start();
                return;
            }
            case 13: {
                ColorPickerDialog perApp = (ColorPickerDialog) target;
                if (!((AppConfig) perApp.target).isPremium()) {
                    ((Function0) perApp.handler).invoke();
                } else if (!perApp.enabled) {
                    ((Function0) perApp.action).invoke();
                } else {
                    ((Function1) perApp.source).invoke(perApp.extraAction);
                }
                return;
            }
            case 14:
                ((Activity) target).finish();
                return;
            default:
                ((Fragment) target).getParentFragmentManager().popBackStack();
        }
    }
}
