package connection;

import result.ResultEvent;

/** Stand-in for the Play-services client session of app.volume.sensor.TaskRunner kind 20: callbacks.dispatch(ResultEvent). */
public class ClientSession {
    public Callbacks callbacks;

    public interface Callbacks {
        void dispatch(ResultEvent event);
    }
}
