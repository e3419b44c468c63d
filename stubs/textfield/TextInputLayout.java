package textfield;

import android.view.View;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (material: the text input layout's inner frame) */
public class TextInputLayout {
    public View A;
}
