package connection;

import api.ApiClient;

/** Stand-in for the Play-services API client connection of app.volume.sensor.TaskRunner kinds 18/19: disconnect(), apiClient. */
public abstract class ConnectionClient {
    public ApiClient apiClient;

    public abstract void disconnect();
}
