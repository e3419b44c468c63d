package animation;

import android.view.View;

/** Stand-in for the item animator's view holder (app.volume.sensor.TaskRunner kind 26): view. */
public class ItemHolder {
    public View view;
}
