/*
 * Shows a list of seven slider animations and marks the saved one. onAttach loads the settings,
 * and onCreateView inflates the layout and builds the binding. onViewCreated labels each row,
 * attaches a click listener carrying the row's index 0 to 6, hides the item icon on the last three
 * rows for premium users, and selects the row for the stored value without saving. selectAnimation
 * keeps at most one row selected and, when asked to persist, stores the name, calls zn1.q and
 * counts and may show an ad. onDestroyView drops the binding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import app.ads.AdManager;
import androidx.fragment.app.FragmentActivity;
import app.billing.AppConfig;
import ui.slider.ListItemBinding;
import app.config.AnimationType;
import app.config.ColorKey;
import app.tasks.AnimationParser;
import views.ViewFinder;
import ui.slider.SliderAnimationBinding;
import com.google.android.gms.internal.ads.zn1;
import com.google.android.material.datepicker.m_2;
import com.garverio.volumnbutton.R;

public final class SliderAnimationFragment extends androidx.fragment.app.Fragment {
    /**
     * Built in onCreateView and cleared in onDestroyView; onViewCreated and selectAnimation read
     * it without a null check, so they must run only while the view exists.
     */
    public SliderAnimationBinding binding;
    /**
     * Set from AppConfig.holder in onAttach, which the fragment lifecycle runs before onCreateView
     * and onViewCreated.
     */
    public AppConfig prefs;

    @Override
    public final void onViewCreated(final View view, final android.os.Bundle savedInstanceState) {
        // Returns early while getContext() yields null or prefs is still unset, which leaves the rows with
        // no titles or click listeners.
        final Context t = getContext();
        if (t == null) {
            return;
        }
        final AppConfig settings = this.prefs;
        if (settings == null) {
            return;
        }
        final SliderAnimationBinding viewBinding = this.binding;
        final ListItemBinding animationZoom = (ListItemBinding) viewBinding.a_3;
        final ListItemBinding animationBreeze = (ListItemBinding) viewBinding.c;
        final ListItemBinding animationSlideIn = (ListItemBinding) viewBinding.g;

        ((FrameLayout) viewBinding.b).setOnClickListener(new m_2(6, this));
        ((LinearLayout) viewBinding.i).setOnClickListener(new NoOpClickListener());

        final ListItemBinding animationNone = (ListItemBinding) viewBinding.e;
        animationNone.itemText.setText("None");
        // The third argument is the row's index: 0 None, 1 Fade, 2 Slide up, 3 Slide down, 4 Slide
        // in, 5 Breeze, 6 Zoom, the same order as the checks in selectAnimation.
        animationNone.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 0));

        final ListItemBinding animationFade = (ListItemBinding) viewBinding.d;
        animationFade.itemText.setText("Fade");
        animationFade.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 1));

        final ListItemBinding animationSlideUp = (ListItemBinding) viewBinding.h;
        animationSlideUp.itemText.setText("Slide up");
        animationSlideUp.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 2));

        final ListItemBinding animationSlideDown = (ListItemBinding) viewBinding.f;
        animationSlideDown.itemText.setText("Slide down");
        animationSlideDown.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 3));

        animationSlideIn.itemText.setText("Slide in");
        animationSlideIn.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 4));

        animationBreeze.itemText.setText("Breeze");
        animationBreeze.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 5));

        animationZoom.itemText.setText("Zoom");
        animationZoom.rootLayout.setOnClickListener(new ScreenOffModeClickListener(this, settings, 6));

        final boolean premium = settings.isPremium();
        // 8 is View.GONE and 0 is View.VISIBLE, so premium users see no icon on Slide in, Breeze
        // and Zoom while everyone else sees it on all three.
        final int badgeVisibility = premium ? 8 : 0;
        animationSlideIn.itemIcon.setVisibility(badgeVisibility);
        animationBreeze.itemIcon.setVisibility(badgeVisibility);
        animationZoom.itemIcon.setVisibility(badgeVisibility);

        // With no stored value the default "FADE" is parsed, so Fade starts selected; persist is
        // false, so opening the screen writes nothing and neither counts nor shows an ad.
        final String value = (String) settings.get(ColorKey.SLIDER_ANIMATION, "FADE");
        final AnimationType type = AnimationParser.fromName(value);
        this.selectAnimation(settings, type, false);
    }

    /**
     * Selects exactly the row that matches type and clears the other six. When persist is true it
     * also stores the choice, calls zn1.q and counts an ad. An ad is shown only if getActivity() is
     * non-null.
     */
    public final void selectAnimation(final AppConfig settings, final AnimationType type, final boolean persist) {
        final SliderAnimationBinding viewBinding = this.binding;
        final ListItemBinding animationNone = (ListItemBinding) viewBinding.e;
        // Each row is compared with its own constant, so if type matches none of the seven, for
        // example a null from AnimationParser.fromName, every row is cleared.
        animationNone.rootLayout.setSelected(type == AnimationType.NONE);
        final ListItemBinding animationFade = (ListItemBinding) viewBinding.d;
        animationFade.rootLayout.setSelected(type == AnimationType.FADE);
        final ListItemBinding animationSlideUp = (ListItemBinding) viewBinding.h;
        animationSlideUp.rootLayout.setSelected(type == AnimationType.SLIDE_UP);
        final ListItemBinding animationSlideDown = (ListItemBinding) viewBinding.f;
        animationSlideDown.rootLayout.setSelected(type == AnimationType.SLIDE_DOWN);
        final ListItemBinding animationSlideIn = (ListItemBinding) viewBinding.g;
        animationSlideIn.rootLayout.setSelected(type == AnimationType.SLIDE_IN);
        final ListItemBinding animationBreeze = (ListItemBinding) viewBinding.c;
        animationBreeze.rootLayout.setSelected(type == AnimationType.BREEZE);
        final ListItemBinding animationZoom = (ListItemBinding) viewBinding.a_3;
        animationZoom.rootLayout.setSelected(type == AnimationType.ZOOM);

        if (persist) {
            // type.name() gives the constant's name, for example "SLIDE_UP", the same form that
            // onViewCreated reads back through AnimationParser.fromName.
            final String value = type.name();
            settings.set(ColorKey.SLIDER_ANIMATION, value, false);

            // zn1.q is skipped when the fragment has no context, but the setting has already been
            // stored above.
            final Context t = getContext();
            if (t != null) {
                zn1.q(t, "com.garverio.volumnbutton.sliderAnimation");
            }

            // Counted on every saved pick, even when getActivity() returns null and no ad is shown.
            AdManager.adCount++;
            final FragmentActivity g = getActivity();
            if (g != null) {
                AdManager.showAd(g, new androidx.fragment.app.a0_2(5, this));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.prefs = (AppConfig) AppConfig.holder.getInstance(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        final View inflatedView = inflater.inflate(R.layout.fragment_dialog_slider_animation, container, false);
        // i always holds the id of the view being looked up, so when a lookup fails the nested
        // checks fall through to the throw with that id; for example, a missing Slide in row gives
        // an exception naming animationSlideIn.
        int i = R.id.animationBreeze;
        final View animationBreeze = ViewFinder.findChildViewById(inflatedView, R.id.animationBreeze);
        if (animationBreeze != null) {
            final ListItemBinding bindItemAction = ListItemBinding.bindItemAction(animationBreeze);
            i = R.id.animationFade;
            final View animationFade = ViewFinder.findChildViewById(inflatedView, R.id.animationFade);
            if (animationFade != null) {
                final ListItemBinding bindItemAction2 = ListItemBinding.bindItemAction(animationFade);
                i = R.id.animationNone;
                final View animationNone = ViewFinder.findChildViewById(inflatedView, R.id.animationNone);
                if (animationNone != null) {
                    final ListItemBinding bindItemAction3 = ListItemBinding.bindItemAction(animationNone);
                    i = R.id.animationSlideDown;
                    final View animationSlideDown = ViewFinder.findChildViewById(inflatedView, R.id.animationSlideDown);
                    if (animationSlideDown != null) {
                        final ListItemBinding bindItemAction4 = ListItemBinding.bindItemAction(animationSlideDown);
                        i = R.id.animationSlideIn;
                        final View animationSlideIn = ViewFinder.findChildViewById(inflatedView, R.id.animationSlideIn);
                        if (animationSlideIn != null) {
                            final ListItemBinding bindItemAction5 = ListItemBinding.bindItemAction(animationSlideIn);
                            i = R.id.animationSlideUp;
                            final View animationSlideUp = ViewFinder.findChildViewById(inflatedView, R.id.animationSlideUp);
                            if (animationSlideUp != null) {
                                final ListItemBinding bindItemAction6 = ListItemBinding.bindItemAction(animationSlideUp);
                                i = R.id.animationZoom;
                                final View animationZoom = ViewFinder.findChildViewById(inflatedView, R.id.animationZoom);
                                if (animationZoom != null) {
                                    final ListItemBinding bindItemAction7 = ListItemBinding.bindItemAction(animationZoom);
                                    i = R.id.sliderAnimationMainLayout;
                                    final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflatedView, R.id.sliderAnimationMainLayout);
                                    if (linearLayout != null) {
                                        // The root view is cast to FrameLayout, so the layout's
                                        // root element must be one; the binding is stored only
                                        // when all eight child views were found.
                                        this.binding = new SliderAnimationBinding((FrameLayout) inflatedView, bindItemAction, bindItemAction2, bindItemAction3, bindItemAction4, bindItemAction5, bindItemAction6, bindItemAction7, linearLayout);
                                        return inflatedView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResources().getResourceName turns the id into its full package:type/name form for the
        // message.
        final String resourceName = inflatedView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, selectAnimation throws NullPointerException until onCreateView runs again.
        this.binding = null;
    }
}
