package endicon;

import android.widget.AutoCompleteTextView;

/** Stand-in for a library internal that androidx.activity.d_2 (a merged Runnable of the first commit) touches in a case no app code posts; no served package exposes it. Called members only. (material: the dropdown end icon) */
public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupWasShowing;

    public void setIconChecked(boolean checked) {
    }
}
