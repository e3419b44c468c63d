package animation;

/** Stand-in for the item animator's pending change (app.volume.sensor.TaskRunner kind 26): holder. */
public class ChangeInfo {
    public ItemHolder holder;
}
