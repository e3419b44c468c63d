// Stand-in for a Google Mobile Ads internal (not served) that the first commit's consent.ConsentController names by
// its shrunk name (the consent form's web view). Called members only.
package com.google.android.gms.internal.ads;

public final class h0_2 {
    // Also the relative padding app/support/TagDispatcher reads (start, end, bottom).
    public final int a;
    public final int b;
    public final int c;

    public h0_2(int width, int height, int flags) {
        this.a = width;
        this.b = height;
        this.c = flags;
    }
}
