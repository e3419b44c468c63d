package animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Stand-in for the default item animator's pending lists, run by app.volume.sensor.TaskRunner kind 26: the called fields only. */
public abstract class PendingAnimations extends RecyclerView.ItemAnimator {
    public long duration;
    public long moveDuration;
    public long changeDuration;
    public ArrayList removeList = new ArrayList();
    public ArrayList moveList = new ArrayList();
    public ArrayList changeList = new ArrayList();
    public ArrayList addList = new ArrayList();
    public ArrayList animating = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();
    public ArrayList addAnimations = new ArrayList();
}
