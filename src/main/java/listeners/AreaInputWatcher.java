/*
 * Connects the input field to MainActivity. When edited text settles, it asks the activity to
 * convert again. The two earlier text callbacks are left empty.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.telrevo.areaconverter.MainActivity;

/**
 * Watches the input field and converts again after each change of its text.
 */
public final class AreaInputWatcher implements TextWatcher {
    public final MainActivity activity;

    public AreaInputWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This also runs on programmatic setText, such as the clear button's empty string, so
        // convertArea is reached with empty text too.
        activity.convertArea();
    }
}
