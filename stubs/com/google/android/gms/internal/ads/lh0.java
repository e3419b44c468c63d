// Stand-in for a Google Mobile Ads internal (not served) that the first commit's consent.ConsentController names by
// its shrunk name (the consent form's web view). Called members only.
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

/** The consent server's answer. */
public final class lh0 {
    public String w;

    public static lh0 d(JsonReader reader) throws IOException {
        reader.skipValue();
        return new lh0();
    }
}
