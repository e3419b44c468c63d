package app.task;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (material: a bottom sheet's inset handling) */
public class SheetInsetsConfig {
    public Object behavior;
    public boolean handleGestureInsets;
}
