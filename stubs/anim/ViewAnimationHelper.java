package anim;

import android.view.View;
import com.google.android.gms.internal.measurement.e3_2;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class ViewAnimationHelper {
    public static void applyTransition(View view, e3_2 collapse) {
    }
}
