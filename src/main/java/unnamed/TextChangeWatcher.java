/*
 * Mirrors an edit field into the editor's preview. On every change, the whole current text is
 * copied into EditTextActivity.textView; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.AlleNor.CalligraphyName.EditTextActivity;

/** Shows the typed text in the editor's preview. */
public class TextChangeWatcher implements TextWatcher {
    public final EditTextActivity activity;

    public TextChangeWatcher(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // textView is read as a static field of EditTextActivity, not through the held activity
        // instance.
        EditTextActivity.textView.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
