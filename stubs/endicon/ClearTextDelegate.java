package endicon;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (material: the clear-text end icon) */
public class ClearTextDelegate {
    public void animateIcon(boolean show) {
    }
}
