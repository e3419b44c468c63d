/*
 * Maps an integer type to one action run from a Main2Fragment when the Kotlin callback is invoked.
 * The action opens another fragment, calls performDefaultAction, re-syncs an overlay switch or
 * refreshes slider rows. The type is fixed at construction, and invoke returns Unit.INSTANCE on
 * every path, so the result carries no value. Many numbers share identical code, so a caller
 * choosing a type should check the grouping in invoke rather than assume each number is distinct.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.a_2;

import app.billing.AppConfig;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.fragment.Main2Fragment;
import app.support.ColorRowHost;
import navigation.FragmentTransactions;
import app.settings.ColorPanelController;
import rows.SliderRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    /**
     * Chooses the branch in invoke. Values without a case of their own, such as negative numbers
     * or anything above 20, behave like the performDefaultAction cases.
     */
    public final int type;
    public final Main2Fragment fragment;

    public NavigationAction(int type, Context context, Main2Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    public NavigationAction(Main2Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Grouped by behaviour: 1, 4, 8, 9, 11, 14, 17 and default call performDefaultAction. 2
        // and 5 re-sync the overlay switch. 3, 6, 10, 15 and 18 name
        // AccessibilityRationaleFragment with slide resources. 0, 7, 12 and 13 name a fragment
        // class with fade resources. 16 and 20 name AllAutomationsFragment and PremiumFragment
        // with slide resources. 19 refreshes the colour panel rows.
        switch (type) {
            case 0: {
                // The fade cases pass fade_in first and fade_out last, with 0 in the two middle
                // slots. Unlike the slide cases, they do not call k with the current fragment
                // before the target class is given.
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.r = true;
                transaction.b(null, SliderAnimationFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 1:
                fragment.performDefaultAction();
                break;
            case 2: {
                // A null colorRowHost makes this case a no-op. Otherwise the row's switch is set
                // to match AppConfig.isOverlayEnabled().
                ColorRowHost colorRowHost = fragment.colorRowHost;
                if (colorRowHost != null) {
                    ((SwitchCompat) ((SliderRow) colorRowHost.rowBinding).toggle).setChecked(((AppConfig) colorRowHost.appConfig).isOverlayEnabled());
                }
                break;
            }
            case 3: {
                // The slide cases pass four resources in the order slide_in_from_right,
                // slide_out_to_left, slide_in_from_left, slide_out_to_right, and they call
                // k(fragment) before naming the target class. Cases 6, 10, 15 and 18 repeat this
                // exact sequence.
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                transaction.b(null, AccessibilityRationaleFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 4:
                fragment.performDefaultAction();
                break;
            case 5: {
                // Identical to case 2, including doing nothing when colorRowHost is null.
                ColorRowHost colorRowHost2 = fragment.colorRowHost;
                if (colorRowHost2 != null) {
                    ((SwitchCompat) ((SliderRow) colorRowHost2.rowBinding).toggle).setChecked(((AppConfig) colorRowHost2.appConfig).isOverlayEnabled());
                }
                break;
            }
            case 6: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                transaction.b(null, AccessibilityRationaleFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 7: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.r = true;
                transaction.b(null, BrightnessAdjustmentFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 8:
                fragment.performDefaultAction();
                break;
            case 9:
                fragment.performDefaultAction();
                break;
            case 10: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                transaction.b(null, AccessibilityRationaleFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 11:
                fragment.performDefaultAction();
                break;
            case 12: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.r = true;
                transaction.b(null, ProximityUseCaseFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 13: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.r = true;
                transaction.b(null, ScreenOffDelayFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 14:
                fragment.performDefaultAction();
                break;
            case 15: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                transaction.b(null, AccessibilityRationaleFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 16: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                // The same slide sequence as the rationale cases, but naming
                // AllAutomationsFragment as the target.
                transaction.b(null, AllAutomationsFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 17:
                fragment.performDefaultAction();
                break;
            case 18: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                transaction.b(null, AccessibilityRationaleFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            case 19: {
                // A null controller makes this case a no-op. Otherwise its slider rows are
                // refreshed.
                ColorPanelController colorPanelController = fragment.colorPanelController;
                if (colorPanelController != null) {
                    colorPanelController.updateSliderRows();
                }
                break;
            }
            case 20: {
                a_2 transaction = FragmentTransactions.withAnimations(fragment.k(), R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.r = true;
                transaction.k(fragment);
                // The same slide sequence, with PremiumFragment as the target class.
                transaction.b(null, PremiumFragment.class);
                transaction.d(null);
                transaction.g();
                break;
            }
            default:
                // Catches every type without its own case and gives it the same outcome as types
                // 1, 4 and the other default-action cases.
                fragment.performDefaultAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
