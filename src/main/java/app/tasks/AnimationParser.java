package app.tasks;

import app.config.AnimationType;

/** The stored animation name back to its AnimationType. */
public final class AnimationParser {
    private AnimationParser() {
    }

    /** An unknown or missing name gives FADE, the default animation. */
    public static AnimationType fromName(String name) {
        if (name != null) {
            for (AnimationType type : AnimationType.values()) {
                if (type.name().equals(name)) return type;
            }
        }
        return AnimationType.FADE;
    }
}
