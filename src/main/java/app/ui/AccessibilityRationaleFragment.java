/*
 * Shows a screen explaining why accessibility permission is needed and sends the user to the
 * system settings. onCreateView inflates the layout and builds binding from four required views;
 * onViewCreated sets the title, wires the back, cancel and got-it buttons, and takes the
 * permission state and resume handler from the host when it is a Main5Activity. onResume leaves
 * the screen once that state reports the permission granted, and onDestroyView drops all three
 * references. binding is non-null only between onCreateView and onDestroyView, which is when the
 * other methods read it.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.activity.Main5Activity;
import com.garverio.volumnbutton.application.MyApp;

import app.binding.ActivityBinding;

import views.ViewFinder;

import app.support.ColorRowHost;

import widget.settings.PermissionState;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityRationaleFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds the inflated views; set in onCreateView and cleared in onDestroyView.
     */
    public ColorRowHost binding;
    /**
     * Read by the got-it listener at click time, so it is whatever onViewCreated stored; null for
     * a host other than Main5Activity.
     */
    public Handler handler;
    /**
     * Null when the host is not a Main5Activity, in which case onResume never leaves the screen on
     * its own.
     */
    public PermissionState state;

    @Override
    public final void onResume() {
        // When the host's permission state says accessibility is granted (the user is back from the settings), this makes the same call the back
        // and cancel buttons make.
        super.onResume();
        PermissionState widgetState = this.state;
        if (widgetState != null && widgetState.accessibilityGranted) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Main5Activity main5Activity;
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getContext();
        // With no context or no host activity nothing is wired, so the buttons do nothing.
        if (context == null) {
            return;
        }
        androidx.fragment.app.FragmentActivity host = getActivity();
        if (host == null) {
            return;
        }
        Main5Activity main5Activity2 = null;
        if (host instanceof Main5Activity) {
            main5Activity = (Main5Activity) host;
        } else {
            main5Activity = null;
        }
        this.state = main5Activity != null ? main5Activity.permissionState : null;
        if (host instanceof Main5Activity) {
            main5Activity2 = (Main5Activity) host;
        }
        this.handler = main5Activity2 != null ? main5Activity2.resumeHandler : null;
        ColorRowHost colorRowHost = this.binding;
        Intrinsics.checkNotNull(colorRowHost);
        ((TextView) ((ActivityBinding) colorRowHost.backBar).title).setText(context.getString(R.string.text_view_accessibility_header));
        ColorRowHost colorRowHost2 = this.binding;
        Intrinsics.checkNotNull(colorRowHost2);
        ((ImageView) ((ActivityBinding) colorRowHost2.backBar).back).setOnClickListener(new BackClickListener(this, 0));
        ColorRowHost colorRowHost3 = this.binding;
        Intrinsics.checkNotNull(colorRowHost3);
        ((LinearLayout) colorRowHost3.hintLayout).setVisibility(MyApp.isAtLeastP ? 0 : 8);
        ColorRowHost colorRowHost4 = this.binding;
        Intrinsics.checkNotNull(colorRowHost4);
        ((Button) colorRowHost4.gotItButton).setOnClickListener(new MultiClickListener(context, 0, this));
        ColorRowHost colorRowHost5 = this.binding;
        Intrinsics.checkNotNull(colorRowHost5);
        ((Button) colorRowHost5.cancelButton).setOnClickListener(new BackClickListener(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_accessibility_rationale, container, false);
        // i tracks the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.accessibility_hint_power_button;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate, R.id.accessibility_hint_power_button);
        if (linearLayout != null) {
            i = R.id.backActionBar;
            View backBarView = ViewFinder.findChild(inflate, R.id.backActionBar);
            if (backBarView != null) {
                ActivityBinding backBar = ActivityBinding.bind(backBarView);
                i = R.id.buttonCancel;
                Button button = (Button) ViewFinder.findChild(inflate, R.id.buttonCancel);
                if (button != null) {
                    i = R.id.buttonGotIt;
                    Button button2 = (Button) ViewFinder.findChild(inflate, R.id.buttonGotIt);
                    if (button2 != null) {
                        // The root is cast to ScrollView, so the layout's root must be one or this
                        // throws ClassCastException.
                        this.binding = new ColorRowHost((ScrollView) inflate, linearLayout, backBar, button, button2);
                        return inflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.state = null;
        this.handler = null;
    }
}
