/*
 * Shows a list of apps the user can pick, under a back action bar with a title. onCreateView
 * inflates the layout and builds a ChooseAppBinding from the action bar, list view and progress
 * bar. onViewCreated then sets the title and back listener, attaches a SelectAppAdapter with an
 * item-click listener, and starts a LauncherAppsLoader coroutine in the fragment's lifecycle
 * scope. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui;

import android.content.Context;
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

import app.adapter.SelectAppAdapter;
import app.binding.ActivityBinding;
import views.ViewFinder;

import java.util.ArrayList;

public final class ChooseAppFragment extends androidx.fragment.app.Fragment {
    public ArrayList appList;
    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated reads it without a null
     * check.
     */
    public ChooseAppBinding binding;
    /**
     * A fresh adapter is created each time the view is created, so it never outlives one view
     * instance.
     */
    public SelectAppAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is bound when the fragment is detached and has no context.
        Context context = getContext();
        if (context != null) {
            ChooseAppBinding activityBinding = this.binding;
            ((TextView) ((ActivityBinding) activityBinding.back).title).setText(context.getString(R.string.select_app_header));
            ChooseAppBinding activityBinding2 = this.binding;
            ((ImageView) ((ActivityBinding) activityBinding2.back).back).setOnClickListener(new com.google.android.material.datepicker.m_2(3, this));
            this.adapter = new SelectAppAdapter(context);
            ChooseAppBinding activityBinding3 = this.binding;
            ((ListView) activityBinding3.list).setAdapter(this.adapter);
            ChooseAppBinding activityBinding4 = this.binding;
            ((ListView) activityBinding4.list).setOnItemClickListener(new AutomationItemClickListener(1, this));
            // The coroutine runs on lifecycleScope with the default start, so it is scheduled
            // right away and is cancelled when the fragment's lifecycle is destroyed.
            // LauncherAppsLoader receives both the context and this fragment.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LauncherAppsLoader(context, this, null, 1));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Only defers to the base class; this fragment fetches nothing at attach time.
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_app, viewGroup, false);
        // id of the first required child view that could not be found
        int missingId;
        // Lookup order is action bar, list view, progress bar, and the first absent view's id is
        // reported in the exception below.
        View actionBarView = ViewFinder.findChildViewById(inflate, R.id.backActionBar);
        if (actionBarView != null) {
            ActivityBinding actionBarBinding = ActivityBinding.bind(actionBarView);
            ListView listView = (ListView) ViewFinder.findChildViewById(inflate, R.id.chooseAppListView);
            if (listView != null) {
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.chooseAppProgressBar);
                if (progressBar != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one or
                    // this throws ClassCastException.
                    this.binding = new ChooseAppBinding((LinearLayout) inflate, actionBarBinding, listView, progressBar);
                    return inflate;
                }
                missingId = R.id.chooseAppProgressBar;
            } else {
                missingId = R.id.chooseAppListView;
            }
        } else {
            missingId = R.id.backActionBar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding means onViewCreated's wiring must not run again until a new view
        // has been created.
        this.binding = null;
    }
}
