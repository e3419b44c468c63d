package result;

/** Stand-in for the Play-services connection result event of app.volume.sensor.TaskRunner kind 20: (code, a, b). */
public final class ResultEvent {
    public final int code;
    public final Object first;
    public final Object second;

    public ResultEvent(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }
}
