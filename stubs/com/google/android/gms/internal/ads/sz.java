// Stand-in for a Google Mobile Ads internal (not served) that the first commit's consent.ConsentController names by
// its shrunk name (the consent form's web view). Called members only.
package com.google.android.gms.internal.ads;

public final class sz {
    public final ji future;
    public final int kind;

    public sz(ji future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
