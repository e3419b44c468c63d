package scroll;

import android.view.View;
import android.widget.ListView;

/** Stand-in for the auto-scroll helper's animation runnable state of app.volume.sensor.TaskRunner kind 23: view, state, running, firstFrame, needsCancelEvent, listView, canScroll(). */
public abstract class ScrollAnimator {
    public View view;
    public ScrollState state;
    public boolean running;
    public boolean firstFrame;
    public boolean needsCancelEvent;
    public ListView listView;

    public abstract boolean canScroll();
}
