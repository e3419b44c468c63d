package app.ui;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;

import app.billing.AppConfig;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.fragment.Main2Fragment;
import app.support.ColorRowHost;
import app.settings.ColorPanelController;
import rows.SliderRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Action run through invoke(). The type picks one of 21 branches, and any value outside 0 to 20 falls
 * to performDefaultAction, like types 1, 4, 8, 9, 11, 14 and 17.
 */
public final class NavigationAction implements Function0 {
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
        switch (type) {
            case 0: {
                // Fade branches pass 0 for the two middle animation slots. Unlike the slide
                // branches, they never hide the fragment before adding the next one. Type 0 is the
                // slider tile's animation row: it opens the slider-animation dialog.
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.add(R.id.fragment_container, SliderAnimationFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 1:
                fragment.performDefaultAction();
                break;
            case 2: {
                ColorRowHost colorRowHost = fragment.colorRowHost;
                // Resyncs the switch with the stored enabled state. Nothing happens while
                // colorRowHost is null, so the action is harmless before the row exists.
                if (colorRowHost != null) {
                    ((SwitchCompat) ((SliderRow) colorRowHost.rowBinding).toggle).setChecked(((AppConfig) colorRowHost.appConfig).isOverlayEnabled());
                }
                break;
            }
            case 3: {
                // Types 3, 6, 10, 15 and 18 build the same slide transaction to
                // AccessibilityRationaleFragment. A change to one must be repeated in all five, or
                // the entry points will differ.
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                // Slide branches hide the current fragment before adding the next
                // one.
                transaction.hide(fragment);
                transaction.add(R.id.fragment_container, AccessibilityRationaleFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 4:
                fragment.performDefaultAction();
                break;
            case 5: {
                // Same resync as type 2. It is skipped while colorRowHost is null.
                ColorRowHost colorRowHost2 = fragment.colorRowHost;
                if (colorRowHost2 != null) {
                    ((SwitchCompat) ((SliderRow) colorRowHost2.rowBinding).toggle).setChecked(((AppConfig) colorRowHost2.appConfig).isOverlayEnabled());
                }
                break;
            }
            case 6: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                transaction.add(R.id.fragment_container, AccessibilityRationaleFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 7: {
                // The single-button tile's brightness request (brightness slider switched on):
                // the brightness-adjustment dialog.
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.add(R.id.fragment_container, BrightnessAdjustmentFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 8:
                fragment.performDefaultAction();
                break;
            case 9:
                fragment.performDefaultAction();
                break;
            case 10: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                transaction.add(R.id.fragment_container, AccessibilityRationaleFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 11:
                fragment.performDefaultAction();
                break;
            case 12: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.add(R.id.fragment_container, ProximityUseCaseFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 13: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
                transaction.setReorderingAllowed(true);
                transaction.add(R.id.fragment_container, ScreenOffDelayFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 14:
                fragment.performDefaultAction();
                break;
            case 15: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                transaction.add(R.id.fragment_container, AccessibilityRationaleFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 16: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                // Same slide transaction as the rationale branches, but it opens
                // AllAutomationsFragment.
                transaction.add(R.id.fragment_container, AllAutomationsFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 17:
                fragment.performDefaultAction();
                break;
            case 18: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                transaction.add(R.id.fragment_container, AccessibilityRationaleFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 19: {
                ColorPanelController colorPanelController = fragment.colorPanelController;
                // No update while colorPanelController is null.
                if (colorPanelController != null) {
                    colorPanelController.updateSliderRows();
                }
                break;
            }
            case 20: {
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                transaction.setReorderingAllowed(true);
                transaction.hide(fragment);
                // Same slide transaction, opening PremiumFragment.
                transaction.add(R.id.fragment_container, PremiumFragment.class, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            default:
                fragment.performDefaultAction();
                break;
        }
        // Every branch returns the same value, so callers cannot tell from the result which branch
        // ran.
        return Unit.INSTANCE;
    }
}
