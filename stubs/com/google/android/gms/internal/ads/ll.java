// Stand-in for a Google Mobile Ads internal (not served) that the first commit's consent.ConsentController names by
// its shrunk name (the consent form's web view). Called members only.
package com.google.android.gms.internal.ads;

/** The web-view factory: there is no ads web view in this build. */
public class ll {
    public static mz g(android.content.Context context, h0_2 size, String url, boolean a, boolean b, se c, Object d, Object environment,
            Object e, Object f, oi g, Object h, Object i, ih0 j, wp0 k, nd0 l) throws uz {
        throw new uz("No ads web view in this build");
    }
}
