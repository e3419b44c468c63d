/*
 * Shows a two-option picker for how brightness adjustment is applied, and keeps the choice in the
 * shared AppConfig. onAttach fetches the config, and onCreateView inflates the layout and builds
 * the SliderRow binding. onViewCreated then wires the listeners, fills in the labels and marks the
 * stored option without saving it again. Tapping an option goes through
 * BrightnessOptionClickListener into selectAdjustment with persist set, which saves the value,
 * raises AdManager's ad counter and asks AdManager to show an ad. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.R;

import app.ads.AdManager;
import app.billing.AppConfig;
import rows.SliderRow;
import app.config.ColorKey;
import ui.slider.ListItemBinding;

public final class BrightnessAdjustmentFragment extends androidx.fragment.app.Fragment {
    /**
     * Filled in onAttach; onViewCreated skips all of its setup while this is null.
     */
    public AppConfig config;

    /**
     * Set in onCreateView and cleared in onDestroyView, so selectAdjustment and every listener may
     * only touch it while the view exists.
     */
    public SliderRow binding;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // getContext is null once the fragment is detached, and in that case nothing is bound.
        Context context = getContext();
        if (context != null) {
            AppConfig appConfig = this.config;
            if (appConfig != null) {
                // Giving the main layout a do-nothing listener makes it clickable, so taps inside
                // the content stop there instead of reaching the listener set on the root frame.
                SliderRow binding = this.binding;
                ((FrameLayout) binding.root).setOnClickListener(new com.google.android.material.datepicker.m_2(4, this));
                ((LinearLayout) binding.mainLayout).setOnClickListener(new NoOpClickListener());
                ((ListItemBinding) binding.firstItem).itemText.setText(context.getString(R.string.brightness_adjustment_linear));
                ((ListItemBinding) binding.firstItem).rootLayout.setOnClickListener(new BrightnessOptionClickListener(this, appConfig, 0));
                ((ListItemBinding) binding.secondItem).itemText.setText(context.getString(R.string.brightness_adjustment_logarithmic));
                ((ListItemBinding) binding.secondItem).rootLayout.setOnClickListener(new BrightnessOptionClickListener(this, appConfig, 1));
                ((TextView) binding.noteText).setText(context.getString(R.string.text_note) + ":");
                // The stored choice defaults to 0 when unset. persist is false here, so opening
                // the screen only highlights the option and never saves, counts or shows an ad.
                selectAdjustment(appConfig, ((Number) appConfig.get(ColorKey.BRIGHTNESS_ADJUSTMENT, 0)).intValue(), false);
            }
        }
    }

    /**
     * Marks the option rows by selected state: 0 highlights the first (linear) row and 1 the
     * second (logarithmic); any other value leaves both unselected. Only with persist true does it
     * also save the value and go through the ad steps.
     */
    public final void selectAdjustment(AppConfig appConfig, int adjustment, boolean persist) {
        SliderRow binding = this.binding;
        ((ListItemBinding) binding.firstItem).rootLayout.setSelected(adjustment == 0);
        ((ListItemBinding) binding.secondItem).rootLayout.setSelected(adjustment == 1);
        if (persist) {
            // The value is boxed and stored under BRIGHTNESS_ADJUSTMENT, which is the same key
            // onViewCreated reads back, so the choice survives reopening the screen.
            appConfig.set(ColorKey.BRIGHTNESS_ADJUSTMENT, Integer.valueOf(adjustment), false);
            Context context = getContext();
            if (context != null) {
                // Skipped when detached; the save above has already happened either way.
                zn1.q(context, "com.garverio.volumnbutton.brightnessAdjustment");
            }
            // The shared counter rises on every saved choice, even when there is no activity and
            // showAd is never called.
            AdManager.adCount++;
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                AdManager.showAd(activity, new androidx.fragment.app.a0_2(2, this));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fetched through AppConfig.holder before any view exists, so onViewCreated can rely on
        // it.
        this.config = (AppConfig) AppConfig.holder.getInstance(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment manager adds
        // the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_brightness_adjustment, viewGroup, false);
        // id of the first required child view that could not be found
        int missingId;
        // Required children are checked in order: linear item, logarithmic item, main layout, note
        // text. The first missing one stops the chain, and its resource name goes into the
        // exception below.
        View linearView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adjustmentLinear);
        if (linearView != null) {
            ListItemBinding linearItem = ListItemBinding.bindItemAction(linearView);
            View logarithmicView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adjustmentLogarithmic);
            if (logarithmicView != null) {
                ListItemBinding logarithmicItem = ListItemBinding.bindItemAction(logarithmicView);
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.brightnessAdjustmentMainLayout);
                if (linearLayout != null) {
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.noteText);
                    if (textView != null) {
                        this.binding = new SliderRow((FrameLayout) inflate, linearItem, logarithmicItem, linearLayout, textView, 3);
                        return inflate;
                    }
                    missingId = R.id.noteText;
                } else {
                    missingId = R.id.brightnessAdjustmentMainLayout;
                }
            } else {
                missingId = R.id.adjustmentLogarithmic;
            }
        } else {
            missingId = R.id.adjustmentLinear;
        }
        // getResourceName turns the id into its readable resource name, so the message names the
        // view that was absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any listener or selectAdjustment call that reads the binding would hit null,
        // so they must not outlive the view.
        this.binding = null;
    }
}
