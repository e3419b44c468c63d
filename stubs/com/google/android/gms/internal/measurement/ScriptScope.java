package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Firebase Analytics script engine: a variable scope; the first commit reuses app.support.ColorRowHost's name for it) */
public class ScriptScope {
    public final ScriptScope parent;
    public final Map<String, o_2> values = new HashMap<>();

    public ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    public ScriptScope getChild() {
        return new ScriptScope(this);
    }

    public void set(String name, o_2 value) {
        values.put(name, value);
    }
}
