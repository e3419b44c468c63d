package app.ui;

import android.content.Context;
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

import java.util.ArrayList;

public final class ChooseAppFragment extends androidx.fragment.app.w_2 {
    public ArrayList appList;
    public ActivityBinding binding;
    public SelectAppAdapter adapter;

    @Override
    public final void G(View view) {
        Context context = i();
        if (context != null) {
            ActivityBinding activityBinding = this.binding;
            ((TextView) ((ActivityBinding) activityBinding.back).title).setText(context.getString(R.string.select_app_header));
            ActivityBinding activityBinding2 = this.binding;
            ((ImageView) ((ActivityBinding) activityBinding2.back).back).setOnClickListener(new com.google.android.material.datepicker.m_2(3, this));
            this.adapter = new SelectAppAdapter(context);
            ActivityBinding activityBinding3 = this.binding;
            ((ListView) activityBinding3.list).setAdapter(this.adapter);
            ActivityBinding activityBinding4 = this.binding;
            ((ListView) activityBinding4.list).setOnItemClickListener(new AutomationItemClickListener(1, this));
            o9.x_2.m(androidx.lifecycle.g0_2.b(this), null, null, new LauncherAppsLoader(context, this, null, 1), 3);
        }
    }

    @Override
    public final void t(Context context) {
        super.t(context);
    }

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_app, viewGroup, false);
        // id of the first required child view that could not be found
        int missingId;
        View actionBarView = a.a_2.n(inflate, R.id.backActionBar);
        if (actionBarView != null) {
            ActivityBinding actionBarBinding = ActivityBinding.bind(actionBarView);
            ListView listView = (ListView) a.a_2.n(inflate, R.id.chooseAppListView);
            if (listView != null) {
                ProgressBar progressBar = (ProgressBar) a.a_2.n(inflate, R.id.chooseAppProgressBar);
                if (progressBar != null) {
                    this.binding = new ActivityBinding((LinearLayout) inflate, actionBarBinding, listView, progressBar);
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
    public final void x() {
        this.a0_3 = true;
        this.binding = null;
    }
}
