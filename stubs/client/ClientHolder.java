package client;

/** Stand-in for the Play-services holder of a client connection (app.volume.sensor.TaskRunner kind 19): client. */
public class ClientHolder {
    public Object client;
}
