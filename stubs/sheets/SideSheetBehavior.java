package sheets;

import dragging.DragHelper;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (material: the side sheet behavior's drag helper and state) */
public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
