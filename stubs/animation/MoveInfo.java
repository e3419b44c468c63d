package animation;

/** Stand-in for the item animator's pending move (app.volume.sensor.TaskRunner kind 26): holder. */
public class MoveInfo {
    public ItemHolder holder;
}
