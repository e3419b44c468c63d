package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls. */
public class d2_2 {
    public final List<f2_2> params = new ArrayList<>();
    public long timestamp;

    public static c2_2 p() {
        return new c2_2();
    }

    public static void A(long timestamp, d2_2 event) {
        event.timestamp = timestamp;
    }

    public byte[] b() {
        StringBuilder out = new StringBuilder();
        for (f2_2 param : params) {
            out.append(param.name).append('=').append(param.value).append(';');
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }
}
