/*
 * Shows the saved automations in a list and reloads them whenever the screen resumes or is shown
 * again. onAttach reads the shared AppConfig and copies three audio stream levels into MyApp
 * statics. onCreateView inflates the layout and builds binding by hand, and onViewCreated then
 * wires the action bar, adapter and click listeners onto that binding. Reloads run as
 * AppListLoader coroutines in the fragment's lifecycleScope, and row taps go through
 * AutomationItemClickListener, which indexes automationList by the tapped position.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.adapter.PerAppConfigAdapter;
import app.billing.AppConfig;
import app.binding.ActivityBinding;
import app.support.ColorItemBinding;
import views.ViewFinder;

/**
 * Lists all automations. binding is set only between onCreateView and onDestroyView, so any
 * code touching it must run in that window.
 */
public final class AllAutomationsFragment extends androidx.fragment.app.Fragment {
    public ColorItemBinding binding;

    /**
     * Built in onViewCreated with the fragment's context and set on the list view; a new one
     * replaces it each time the view is recreated.
     */
    public PerAppConfigAdapter adapter;
    /**
     * AutomationItemClickListener casts each item to AppConfigEntry and reads it by the tapped row
     * position, so entry i is what opens when row i is tapped.
     */
    public final ArrayList automationList = new ArrayList<>();

    /**
     * Set in onAttach, which runs before any view callback, so it is available to everything after
     * attach.
     */
    public AppConfig settings;

    @Override
    public final void onHiddenChanged(boolean z) {
        // false means the fragment became visible again, for example when a back-stack pop undoes
        // the hide done as an automation was opened.
        if (!z) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListLoader(this, null, 1));
        }
    }
    @Override
    public final void onResume() {
        // onResume() also reloads, so the list is fetched again every time the screen resumes.
        super.onResume();
        // The reload runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListLoader(this, null, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With no context the fragment is not attached, and the view is left without adapter or
        // listeners.
        Context context = getContext();
        if (context != null) {
            ColorItemBinding colorItemBinding = this.binding;
            ((TextView) ((ActivityBinding) colorItemBinding.actionBar).title).setText(context.getString(R.string.all_automations));
            // The three FragmentNavigationListener instances differ only by index: 0 for the back
            // arrow, 1 for the add icon, 2 for the create row.
            ColorItemBinding colorItemBinding2 = this.binding;
            ((ImageView) ((ActivityBinding) colorItemBinding2.actionBar).back).setOnClickListener(new FragmentNavigationListener(this, 0));
            ColorItemBinding colorItemBinding3 = this.binding;
            ((ImageView) ((ActivityBinding) colorItemBinding3.actionBar).actionIcon).setVisibility(View.VISIBLE);
            ColorItemBinding colorItemBinding4 = this.binding;
            ((ImageView) ((ActivityBinding) colorItemBinding4.actionBar).actionIcon).setImageResource(R.drawable.ic_header_add);
            ColorItemBinding colorItemBinding5 = this.binding;
            ((ImageView) ((ActivityBinding) colorItemBinding5.actionBar).actionIcon).setOnClickListener(new FragmentNavigationListener(this, 1));
            context.getPackageManager();
            this.adapter = new PerAppConfigAdapter(context);
            ColorItemBinding colorItemBinding6 = this.binding;
            ((ListView) colorItemBinding6.listView).setAdapter(this.adapter);
            // Mode 0 of AutomationItemClickListener opens the tapped entry in
            // EditAutomationFragment.
            ColorItemBinding colorItemBinding7 = this.binding;
            ((ListView) colorItemBinding7.listView).setOnItemClickListener(new AutomationItemClickListener(0, this));
            ColorItemBinding colorItemBinding8 = this.binding;
            ((LinearLayout) colorItemBinding8.createLayout).setOnClickListener(new FragmentNavigationListener(this, 2));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.settings = (AppConfig) AppConfig.holder.getInstance(context);
        // Each level is read with the same true flag and written to MyApp statics, overwriting
        // them every time the fragment attaches.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Streams: 3 = music, 2 = ring, 0 = voice call
        MyApp.defaultLimit = ViewFinder.getStreamLevel(audioManager, 3, true);
        MyApp.minSeconds = ViewFinder.getStreamLevel(audioManager, 2, true);
        MyApp.loopCount = ViewFinder.getStreamLevel(audioManager, 0, true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_all_automations, viewGroup, false);
        // i tracks the ID being looked up, so when a lookup returns null the error names that
        // view; a missing list view, for example, leaves i at R.id.automationListView.
        int i = R.id.automationCreateLayout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.automationCreateLayout);
        if (linearLayout != null) {
            i = R.id.automationListView;
            ListView listView = (ListView) ViewFinder.findChildViewById(inflate, R.id.automationListView);
            if (listView != null) {
                i = R.id.automationProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.automationProgressBar);
                if (progressBar != null) {
                    i = R.id.backActionBar;
                    View actionBarView = ViewFinder.findChildViewById(inflate, R.id.backActionBar);
                    if (actionBarView != null) {
                        // The action bar is an included layout, wrapped in its own ActivityBinding
                        // before the outer binding is built.
                        ActivityBinding actionBarBinding = ActivityBinding.bind(actionBarView);
                        // The layout root must be a LinearLayout, since it is cast, stored as the
                        // binding root and returned as the fragment's view.
                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                        this.binding = new ColorItemBinding(linearLayout2, linearLayout, listView, progressBar, actionBarBinding);
                        return linearLayout2;
                    }
                }
            }
        }
        // Reached only when a required child is missing; binding is never assigned on this path.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // object lives on.
        this.binding = null;
    }

}
