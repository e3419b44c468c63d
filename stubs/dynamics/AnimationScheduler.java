package dynamics;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import support.ListenerHolder;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (dynamicanimation: the frame-driven animation handler) */
public class AnimationScheduler {
    /** Holds the object a frame comes from (the scheduler, or the Choreographer). */
    public static class Source {
        public Object x;
    }

    public final Source frameSource = new Source();
    public final ArrayList animations = new ArrayList();
    public final SimpleArrayMap delayedStartTimes = new SimpleArrayMap();
    public boolean listDirty;
    public final ListenerHolder scaleListenerHolder = new ListenerHolder();
    public final Source choreographerHolder = new Source();
    public androidx.activity.d_2 frameRunnable;
    public float durationScale = 1.0f;
}
