package scroll;

/** Stand-in for the auto-scroll helper's clamped scroller of app.volume.sensor.TaskRunner kind 23: the called fields and interpolate(long). */
public abstract class ScrollState {
    public long startTime;
    public long endTime;
    public long lastTime;
    public float velocity;
    public int duration;
    public float scale;

    public abstract float interpolate(long now);
}
