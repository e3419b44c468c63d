package app.support;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Room: an entity insertion adapter of the work database) */
public class EntityAdapter {
    public final Object database;
    public final int kind;

    public EntityAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
