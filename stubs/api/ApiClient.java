package api;

/** Stand-in for the Play-services API client of app.volume.sensor.TaskRunner kind 19: disconnect(String reason). */
public interface ApiClient {
    void disconnect(String reason);
}
