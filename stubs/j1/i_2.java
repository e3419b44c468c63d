package j1;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Stand-in for an emoji2 internal that the real library keeps package-private: only the members app/support/CompatHolder calls. */
public class i_2 implements TextWatcher {
    public final EditText editText;

    public i_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
