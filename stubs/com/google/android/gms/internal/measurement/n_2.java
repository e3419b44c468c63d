package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Firebase Analytics script engine: a callable rule) */
public interface n_2 {
    o_2 a(ScriptScope scope, List args);
}
