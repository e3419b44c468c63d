/*
 * Shows the proximity use-case dialog. onCreateView binds the root frame, the main layout and the
 * OK text into a ProximityUseCaseBinding. onViewCreated wires taps: the root pops the back stack
 * through action 0, and the OK text takes the ad path of ProximityClickListener's other action.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garverio.volumnbutton.R;

import ui.slider.ProximityUseCaseBinding;
import views.ViewFinder;

public final class ProximityUseCaseFragment extends androidx.fragment.app.Fragment {

    public ProximityUseCaseBinding binding;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // No null check, because onCreateView precedes onViewCreated in the fragment lifecycle.
        // The inner layout gets its own listener, so taps inside it are consumed there instead of
        // reaching the root's back-stack pop.
        ProximityUseCaseBinding binding = this.binding;
        ((FrameLayout) binding.primaryView).setOnClickListener(new ProximityClickListener(this, 0));
        ((LinearLayout) binding.innerLayout).setOnClickListener(new NoOpClickListener());
        ((TextView) binding.actionText).setOnClickListener(new ProximityClickListener(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_proximity_usecase, group, false);
        // i names the view being looked up, so the exception reports the first missing ID.
        int i = R.id.proximityUseCaseMainLayout;
        LinearLayout innerLayout = (LinearLayout) ViewFinder.find(view, R.id.proximityUseCaseMainLayout);
        if (innerLayout != null) {
            i = R.id.useCaseButtonOk;
            TextView okButton = (TextView) ViewFinder.find(view, R.id.useCaseButtonOk);
            if (okButton != null) {
                FrameLayout layout = (FrameLayout) view;
                binding = new ProximityUseCaseBinding(layout, innerLayout, okButton, 7);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view references once its view is destroyed.
        this.binding = null;
    }
}
