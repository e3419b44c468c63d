/*
 * Shows the vendor-specific steps for keeping the app running in the background. onCreateView
 * inflates the layout, looks up every required child and stores them in binding. onViewCreated
 * then reads the "whichPowerManager" argument into powerManagerType and shows only the matching
 * vendor section and settings buttons. It labels or hides each button according to
 * AutoStartHelper.isAutoStartTargetAvailable and gives each one a SettingsClickListener.
 * populateTexts fills the title, header and vendor texts from RemoteConfig. binding exists only
 * between onCreateView and onDestroyView, and SettingsClickListener reads powerManagerType back
 * from this fragment when a button is clicked.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.billing.AppConfig;
import app.billing.RemoteConfig;
import app.ads.AutoStartHelper;
import app.binding.ActivityBinding;
import com.garverio.volumnbutton.R;
import ui.slider.AdditionalPermissionsBinding;
import views.ViewFinder;

public final class AdditionalPermissionsFragment extends androidx.fragment.app.Fragment {

    /**
     * Set at the end of a successful onCreateView and cleared in onDestroyView. onViewCreated
     * dereferences it without a null check, so it relies on onCreateView having returned normally.
     */
    public AdditionalPermissionsBinding binding;
    /**
     * Vendor code taken from the arguments. Values 1 to 6 select a section and a button set in
     * onViewCreated, and 0 leaves the screen unconfigured. SettingsClickListener reads it on every
     * click, so it must be assigned before any button can be pressed.
     */
    public int powerManagerType;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The back button in the action bar gets its click handler before the argument check, so
        // it is wired even when no vendor is configured.
        AdditionalPermissionsBinding binding = this.binding;
        ((ImageView) binding.backActionBar.back).setOnClickListener(new com.google.android.material.datepicker.m_2(2, this));
        // With no arguments, or with a bundle lacking the key (Bundle.getInt then returns 0), the
        // type ends up 0.
        BaseBundle arguments = getArguments();
        int whichPowerManager;
        if (arguments != null) {
            whichPowerManager = arguments.getInt("whichPowerManager");
        } else {
            whichPowerManager = 0;
        }
        this.powerManagerType = whichPowerManager;
        // Type 0 skips all vendor setup and only populateTexts runs, so the sections and buttons
        // keep the visibility they had when inflated.
        if (whichPowerManager != 0) {
            Context context = getContext();
            // A null context skips the same setup, because both the availability checks and the
            // click listeners need it; populateTexts still runs below.
            if (context != null) {
                int powerManagerType = this.powerManagerType;
                AdditionalPermissionsBinding contentBinding = this.binding;
                // Alias for buttonSettings2, which the visibility block below reveals for types 2,
                // 3 and 4.
                View settingsView = contentBinding.buttonSettings2;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each vendor's title, hint and
                // divider are shown or hidden together: 1 selects the Samsung views, 2 Xiaomi, 3
                // and 4 both Oppo, 5 Asus and 6 Vivo. A nonzero value outside 1 to 6, for example
                // 7, hides all five sections.
                contentBinding.textSamsung.setVisibility(powerManagerType == 1 ? 0 : 8);
                contentBinding.textSamsungHint.setVisibility(powerManagerType == 1 ? 0 : 8);
                contentBinding.dividerSamsung.setVisibility(powerManagerType == 1 ? 0 : 8);
                contentBinding.textXiaomi.setVisibility(powerManagerType == 2 ? 0 : 8);
                contentBinding.textXiaomiHint.setVisibility(powerManagerType == 2 ? 0 : 8);
                contentBinding.dividerXiaomi.setVisibility(powerManagerType == 2 ? 0 : 8);
                // Types 3 and 4 share the Oppo views, so the nested conditional accepts either
                // value.
                contentBinding.textOppo.setVisibility(powerManagerType == 3 ? 0 : powerManagerType == 4 ? 0 : 8);
                contentBinding.textOppoHint.setVisibility(powerManagerType == 3 ? 0 : powerManagerType == 4 ? 0 : 8);
                contentBinding.dividerOppo.setVisibility(powerManagerType == 3 ? 0 : powerManagerType == 4 ? 0 : 8);
                contentBinding.textAsus.setVisibility(powerManagerType == 5 ? 0 : 8);
                contentBinding.textAsusHint.setVisibility(powerManagerType == 5 ? 0 : 8);
                contentBinding.dividerAsus.setVisibility(powerManagerType == 5 ? 0 : 8);
                contentBinding.textVivo.setVisibility(powerManagerType == 6 ? 0 : 8);
                contentBinding.textVivoHint.setVisibility(powerManagerType == 6 ? 0 : 8);
                contentBinding.dividerVivo.setVisibility(powerManagerType == 6 ? 0 : 8);
                // Shown for every nonzero type. The switch below may hide it again when its target
                // is unavailable.
                contentBinding.buttonSettings1.setVisibility(View.VISIBLE);
                // buttonSettings2 is shown for types 2, 3 and 4, and buttonSettings3 only for 3
                // and 4. Other types leave these two buttons untouched. Example: type 2 shows
                // buttons 1 and 2, while type 5 shows only button 1.
                if (powerManagerType != 2) {
                    if (powerManagerType == 3 || powerManagerType == 4) {
                        settingsView.setVisibility(View.VISIBLE);
                        contentBinding.buttonSettings3.setVisibility(View.VISIBLE);
                    }
                } else {
                    settingsView.setVisibility(View.VISIBLE);
                }
                // Must run after the visibility block. For types 2 to 4 each button is checked
                // with isAutoStartTargetAvailable(context, type, index), where index 0, 1 and 2
                // stand for buttons 1, 2 and 3. An unavailable target sets its button GONE,
                // overriding the VISIBLE set above. Types 1, 5 and 6 only relabel buttonSettings1,
                // with no availability check.
                switch (this.powerManagerType) {
                    case 1: {
                        AdditionalPermissionsBinding caseBinding = this.binding;
                        caseBinding.buttonSettings1.setText("Open battery settings");
                        break;
                    }
                    case 2: {
                        // Type 2 checks only indices 0 and 1, so buttonSettings3 is never
                        // consulted for it.
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 2, 0)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setText("Open App Info");
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setVisibility(View.GONE);
                        }
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 2, 1)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setText("Open Auto start manager");
                            break;
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setVisibility(View.GONE);
                            break;
                        }
                    }
                    case 3: {
                        // Type 3 checks all three indices, and every available button receives the
                        // same label.
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 3, 0)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setText("Open Startup list settings");
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setVisibility(View.GONE);
                        }
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 3, 1)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setText("Open Startup list settings");
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setVisibility(View.GONE);
                        }
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 3, 2)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings3.setText("Open Startup list settings");
                            break;
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings3.setVisibility(View.GONE);
                            break;
                        }
                    }
                    case 4: {
                        // Type 4 follows the same three-button pattern with its own labels,
                        // querying type 4 with indices 0 to 2.
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 4, 0)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setText("Open Startup control settings");
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings1.setVisibility(View.GONE);
                        }
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 4, 1)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setText("Open protected apps settings");
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings2.setVisibility(View.GONE);
                        }
                        if (AutoStartHelper.isAutoStartTargetAvailable(context, 4, 2)) {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings3.setText("Open Startup list settings");
                            break;
                        } else {
                            AdditionalPermissionsBinding caseBinding = this.binding;
                            caseBinding.buttonSettings3.setVisibility(View.GONE);
                            break;
                        }
                    }
                    case 5: {
                        AdditionalPermissionsBinding caseBinding = this.binding;
                        caseBinding.buttonSettings1.setText("Open Mobile manager");
                        break;
                    }
                    case 6: {
                        AdditionalPermissionsBinding caseBinding1 = this.binding;
                        caseBinding1.buttonSettings1.setText("Open Startup manager");
                        break;
                    }
                    // Values above 6 change no labels, so buttonSettings1 stays visible with its
                    // layout text.
                    default:
                        break;
                }
                AdditionalPermissionsBinding binding2 = this.binding;
                // All three buttons get listeners, even hidden ones. The index passed (0, 1, 2)
                // matches the index used in the availability checks above, so a click opens the
                // same target that was tested. The vendor type is not captured here; the listener
                // reads powerManagerType when clicked.
                binding2.buttonSettings1.setOnClickListener(new SettingsClickListener(context, this, 0));
                AdditionalPermissionsBinding binding3 = this.binding;
                binding3.buttonSettings2.setOnClickListener(new SettingsClickListener(context, this, 1));
                AdditionalPermissionsBinding binding4 = this.binding;
                binding4.buttonSettings3.setOnClickListener(new SettingsClickListener(context, this, 2));
            }
        }
        // Runs whether or not the vendor setup above ran, including type 0 and a null context.
        populateTexts();
    }

    /**
     * Replaces the action bar title, the header and each vendor title and hint with RemoteConfig
     * strings, falling back to the given defaults. All texts except the title go through
     * Html.fromHtml, so markup in remote values is rendered; the title is set as plain text. It
     * can be called again at any time while the view exists to refresh the texts.
     */
    public final void populateTexts() {
        try{
            AdditionalPermissionsBinding binding = this.binding;
            // Before onCreateView or after onDestroyView the binding is null, and the call then
            // does nothing instead of throwing.
            if (binding != null) {
                ((TextView)binding.backActionBar.title).setText(RemoteConfig.getString("run_in_background", "Additional permission"));
                binding.textHeader.setText(Html.fromHtml(RemoteConfig.getString("run_in_background_header", "If volume buttons are disappearing then follow these steps:")));
                binding.textSamsung.setText(Html.fromHtml(RemoteConfig.getString("text_samsung", "Samsung")));
                binding.textSamsungHint.setText(Html.fromHtml(RemoteConfig.getString("text_samsung_hint", "")));
                binding.textXiaomi.setText(Html.fromHtml(RemoteConfig.getString("text_xiaomi", "Mi, Xiaomi")));
                binding.textXiaomiHint.setText(Html.fromHtml(RemoteConfig.getString("text_xiaomi_hint", "")));
                binding.textOppo.setText(Html.fromHtml(RemoteConfig.getString("text_oppo", "Oppo, Realme")));
                binding.textOppoHint.setText(Html.fromHtml(RemoteConfig.getString("text_oppo_hint", "")));
                binding.textAsus.setText(Html.fromHtml(RemoteConfig.getString("text_asus", "Asus")));
                binding.textAsusHint.setText(Html.fromHtml(RemoteConfig.getString("text_asus_hint", "")));
                binding.textVivo.setText(Html.fromHtml(RemoteConfig.getString("text_vivo", "Vivo")));
                binding.textVivoHint.setText(Html.fromHtml(RemoteConfig.getString("text_vivo_hint", "")));
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed. Texts set before the failing line keep their
            // new values, and later ones keep their previous values.
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppConfig appConfig = (AppConfig) AppConfig.holder.getInstance(context);
    }

    /**
     * Builds the binding by hand. Each of the twenty-one required children is looked up in a fixed
     * order, and id is updated just before each lookup, so a null result falls through every
     * enclosing if to the throw at the end with that id. The root is returned only after binding
     * has been assigned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_additional_permissions, container, false);
        int id = R.id.backActionBar;
        View backActionBar = ViewFinder.findChildViewById(view, R.id.backActionBar);
        if (backActionBar != null) {
            // The action bar child gets its own ActivityBinding, which supplies the back button
            // used in onViewCreated and the title used in populateTexts.
            ActivityBinding activityBinding = ActivityBinding.bind(backActionBar);
            id = R.id.buttonSettings1;
            Button buttonSettings1 = (Button) ViewFinder.findChildViewById(view, R.id.buttonSettings1);
            if (buttonSettings1 != null) {
                id = R.id.buttonSettings2;
                Button buttonSettings2 = (Button) ViewFinder.findChildViewById(view, R.id.buttonSettings2);
                if (buttonSettings2 != null) {
                    id = R.id.buttonSettings3;
                    Button buttonSettings3 = (Button) ViewFinder.findChildViewById(view, R.id.buttonSettings3);
                    if (buttonSettings3 != null) {
                        // Dividers and texts follow the same pattern. The lookup order only
                        // decides which view is reported when several are missing.
                        id = R.id.dividerAsus;
                        View dividerAsus = ViewFinder.findChildViewById(view, R.id.dividerAsus);
                        if (dividerAsus != null) {
                            id = R.id.dividerHeader;
                            View dividerHeader = ViewFinder.findChildViewById(view, R.id.dividerHeader);
                            if (dividerHeader != null) {
                                id = R.id.dividerOppo;
                                View dividerOppo = ViewFinder.findChildViewById(view, R.id.dividerOppo);
                                if (dividerOppo != null) {
                                    id = R.id.dividerSamsung;
                                    View dividerSamsung = ViewFinder.findChildViewById(view, R.id.dividerSamsung);
                                    if (dividerSamsung != null) {
                                        id = R.id.dividerVivo;
                                        View dividerVivo = ViewFinder.findChildViewById(view, R.id.dividerVivo);
                                        if (dividerVivo != null) {
                                            id = R.id.dividerXiaomi;
                                            View dividerXiaomi = ViewFinder.findChildViewById(view, R.id.dividerXiaomi);
                                            if (dividerXiaomi != null) {
                                                id = R.id.textAsus;
                                                TextView textAsus = (TextView) ViewFinder.findChildViewById(view, R.id.textAsus);
                                                if (textAsus != null) {
                                                    id = R.id.textAsusHint;
                                                    TextView textAsusHint = (TextView) ViewFinder.findChildViewById(view, R.id.textAsusHint);
                                                    if (textAsusHint != null) {
                                                        id = R.id.textHeader;
                                                        TextView textHeader = (TextView) ViewFinder.findChildViewById(view, R.id.textHeader);
                                                        if (textHeader != null) {
                                                            id = R.id.textOppo;
                                                            TextView textOppo = (TextView) ViewFinder.findChildViewById(view, R.id.textOppo);
                                                            if (textOppo != null) {
                                                                id = R.id.textOppoHint;
                                                                TextView textOppoHint = (TextView) ViewFinder.findChildViewById(view, R.id.textOppoHint);
                                                                if (textOppoHint != null) {
                                                                    id = R.id.textSamsung;
                                                                    TextView textSamsung = (TextView) ViewFinder.findChildViewById(view, R.id.textSamsung);
                                                                    if (textSamsung != null) {
                                                                        id = R.id.textSamsungHint;
                                                                        TextView textSamsungHint = (TextView) ViewFinder.findChildViewById(view, R.id.textSamsungHint);
                                                                        if (textSamsungHint != null) {
                                                                            id = R.id.textVivo;
                                                                            TextView textVivo = (TextView) ViewFinder.findChildViewById(view, R.id.textVivo);
                                                                            if (textVivo != null) {
                                                                                id = R.id.textVivoHint;
                                                                                TextView textVivoHint = (TextView) ViewFinder.findChildViewById(view, R.id.textVivoHint);
                                                                                if (textVivoHint != null) {
                                                                                    id = R.id.textXiaomi;
                                                                                    TextView textXiaomi = (TextView) ViewFinder.findChildViewById(view, R.id.textXiaomi);
                                                                                    if (textXiaomi != null) {
                                                                                        id = R.id.textXiaomiHint;
                                                                                        TextView textXiaomiHint = (TextView) ViewFinder.findChildViewById(view, R.id.textXiaomiHint);
                                                                                        if (textXiaomiHint != null) {
                                                                                            // The inflated root itself must be a LinearLayout.
                                                                                            // Any other root type fails this cast with a
                                                                                            // ClassCastException instead of the missing-view
                                                                                            // error.
                                                                                            LinearLayout layout = (LinearLayout) view;
                                                                                            // Assigned before returning so that onViewCreated,
                                                                                            // which receives this root next, finds every view.
                                                                                            // The arguments must follow the constructor's order:
                                                                                            // swapping two views of the same type would still
                                                                                            // compile but wire the wrong view.
                                                                                            binding = new AdditionalPermissionsBinding(
                                                                                                    layout,
                                                                                                    activityBinding,
                                                                                                    buttonSettings1,
                                                                                                    buttonSettings2,
                                                                                                    buttonSettings3,
                                                                                                    dividerAsus,
                                                                                                    dividerHeader,
                                                                                                    dividerOppo,
                                                                                                    dividerSamsung,
                                                                                                    dividerVivo,
                                                                                                    dividerXiaomi,
                                                                                                    textAsus,
                                                                                                    textAsusHint,
                                                                                                    textHeader,
                                                                                                    textOppo,
                                                                                                    textOppoHint,
                                                                                                    textSamsung,
                                                                                                    textSamsungHint,
                                                                                                    textVivo,
                                                                                                    textVivoHint,
                                                                                                    textXiaomi,
                                                                                                    textXiaomiHint);
                                                                                            return layout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if the layout lacks dividerHeader, id
        // equals R.id.dividerHeader here, and the message ends with that id's full resource name
        // in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment object may live on. Code
        // running after this must not assume binding is set, which is why populateTexts checks for
        // null.
        binding = null;
    }
}
