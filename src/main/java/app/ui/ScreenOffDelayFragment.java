/*
 * Shows a dialog for choosing the screen-off delay among 1, 2, 3 and 5. onAttach fetches the
 * shared AppConfig, and onCreateView binds the four list rows and the main layout into an
 * EventBuilder. onViewCreated labels the rows, attaches a ScreenOffDelayClickListener to each and
 * marks the stored delay. selectDelay serves both that initial display and user taps; only taps
 * pass notify=true, which saves the value, passes the context and an action string to zn1.q, and
 * counts and shows an ad.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.zn1;
import com.garverio.volumnbutton.R;

import app.ads.AdManager;
import androidx.fragment.app.FragmentActivity;
import app.billing.AppConfig;
import app.events.EventBuilder;
import app.config.ColorKey;
import views.ViewFinder;
import ui.slider.ListItemBinding;

public final class ScreenOffDelayFragment extends androidx.fragment.app.Fragment {

    public EventBuilder binding;
    /**
     * Set in onAttach; onViewCreated returns before wiring anything while it is null.
     */
    public AppConfig premiumPrefs;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // Returns before touching binding when there is no context or no prefs, leaving the rows
        // without listeners or selection.
        if (getContext() == null) return;
        AppConfig premiumPrefs = this.premiumPrefs;
        if (premiumPrefs == null) return;
        EventBuilder binding = this.binding;

        ((FrameLayout) binding.rootView).setOnClickListener(new com.google.android.material.datepicker.m_2(5, this));
        ((LinearLayout) binding.mainLayout).setOnClickListener(new NoOpClickListener());

        // Each row gets its label and a listener whose action index, 0 to 3, maps back to the same
        // delay in ScreenOffDelayClickListener.
        ListItemBinding listBinder1 = (ListItemBinding) binding.delay1;
        listBinder1.itemText.setText("1");
        listBinder1.rootLayout.setOnClickListener(new ScreenOffDelayClickListener(this, premiumPrefs, 0));

        ListItemBinding listBinder2 = (ListItemBinding) binding.delay2;
        listBinder2.itemText.setText("2");
        listBinder2.rootLayout.setOnClickListener(new ScreenOffDelayClickListener(this, premiumPrefs, 1));

        ListItemBinding listBinder3 = (ListItemBinding) binding.delay3;
        listBinder3.itemText.setText("3");
        listBinder3.rootLayout.setOnClickListener(new ScreenOffDelayClickListener(this, premiumPrefs, 2));

        ListItemBinding listBinder5 = (ListItemBinding) binding.delay5;
        listBinder5.itemText.setText("5");
        listBinder5.rootLayout.setOnClickListener(new ScreenOffDelayClickListener(this, premiumPrefs, 3));

        // notify=false only updates the selection, so opening the dialog neither writes the delay
        // back nor shows an ad.
        int delay = premiumPrefs.getScreenOffDelay(false);
        selectDelay(premiumPrefs, delay, false);
    }

    /**
     * Selects exactly the row whose value equals delay. A value outside 1, 2, 3 and 5, such as 4,
     * leaves every row unselected but is still saved when notify is true. Uses binding unchecked,
     * so it must run while the view exists.
     */
    public final void selectDelay(AppConfig premiumPrefs, int delay, boolean notify) {
        EventBuilder binding = this.binding;
        ListItemBinding listBinder1 = (ListItemBinding) binding.delay1;
        listBinder1.rootLayout.setSelected(delay == 1);
        ListItemBinding listBinder2 = (ListItemBinding) binding.delay2;
        listBinder2.rootLayout.setSelected(delay == 2);
        ListItemBinding listBinder3 = (ListItemBinding) binding.delay3;
        listBinder3.rootLayout.setSelected(delay == 3);
        ListItemBinding listBinder5 = (ListItemBinding) binding.delay5;
        listBinder5.rootLayout.setSelected(delay == 5);
        if (notify) {
            // The delay is saved under TURN_SCREEN_OFF before the ad is requested, so the choice
            // is kept even when no activity is available for the ad.
            premiumPrefs.set(ColorKey.TURN_SCREEN_OFF, delay, false);

            Context context = getContext();
            if (context != null) {
                zn1.q(context, "com.garverio.volumnbutton.turnScreenOff");
            }

            // The counter is raised even when getActivity() returns null and no ad is shown.
            AdManager.adCount++;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AdManager.showAd(activity, new androidx.fragment.app.a0_2(4, this));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.premiumPrefs = (AppConfig) AppConfig.holder.getInstance(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_screen_off_delay, group, false);
        // i names the view being looked up, so the exception reports the first missing ID, e.g.
        // the delay5 row.
        int i = R.id.delay1;
        View primaryView = ViewFinder.find(view, R.id.delay1);
        if (primaryView != null) {
            ListItemBinding listBinder1 = ListItemBinding.bindItemAction(primaryView);
            i = R.id.delay2;
            View secondaryView = ViewFinder.find(view, R.id.delay2);
            if (secondaryView != null) {
                ListItemBinding listBinder2 = ListItemBinding.bindItemAction(secondaryView);
                i = R.id.delay3;
                View tertiaryView = ViewFinder.find(view, R.id.delay3);
                if (tertiaryView != null) {
                    ListItemBinding listBinder3 = ListItemBinding.bindItemAction(tertiaryView);
                    i = R.id.delay5;
                    View quinaryView = ViewFinder.find(view, R.id.delay5);
                    if (quinaryView != null) {
                        ListItemBinding listBinder5 = ListItemBinding.bindItemAction(quinaryView);
                        i = R.id.screenOffDelayMainLayout;
                        LinearLayout mainLayout = (LinearLayout) ViewFinder.find(view, R.id.screenOffDelayMainLayout);
                        if (mainLayout != null) {
                            FrameLayout layout = (FrameLayout) view;
                            binding = new EventBuilder(layout, listBinder1, listBinder2, listBinder3, listBinder5, mainLayout, 2);
                            return layout;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared along with the view; selectDelay must not run after this.
        this.binding = null;
    }
}
