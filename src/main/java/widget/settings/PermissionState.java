package widget.settings;

/**
 * The permission answers Main5Activity reads on create and on each resume; Main2Fragment and the
 * accessibility rationale screen read the same object from the activity.
 */
public final class PermissionState {
    public boolean overlayGranted;
    public boolean batteryGranted;
    public boolean notificationGranted;
    public boolean accessibilityGranted;
}
