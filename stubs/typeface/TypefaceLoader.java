package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontrequest.FontQueryResult;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (core: the typeface builder); without font files it builds none. */
public class TypefaceLoader {
    public static final TypefaceLoader impl = new TypefaceLoader();

    public Typeface createFromFonts(Context context, FontQueryResult[] fonts, int style) {
        return null;
    }
}
