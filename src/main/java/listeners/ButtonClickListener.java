package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telrevo.areaconverter.MainActivity;

/**
 * One click listener for the three buttons, told apart by the number given in onCreate: 0 clears
 * the input, 1 sends the last conversion as text, 2 swaps the two units.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int button;

    public ButtonClickListener(MainActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // A number other than 0, 1 or 2 matches no case, and the click does nothing.
        switch (button) {
            case 0:
                // The input watcher converts the empty text, which empties the result too.
                activity.areaFromEditText.setText("");
                break;
            case 1:
                // lastResult stays empty after unparsable input, so a failed conversion is never
                // sent.
                if (activity.lastResult.isEmpty()) {
                    Toast.makeText(activity, "Nothing to send: convert an area first", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // For example "2 Square Feet (ft²) = 288 Square Inches (in²)".
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.lastInput + " " + activity.fromUnitName
                        + " = " + activity.lastResult + " " + activity.toUnitName);
                // The chooser lets the user pick the receiving app each time.
                activity.startActivity(Intent.createChooser(sendIntent, "Send conversion via"));
                break;
            case 2:
                // Each spinner's selection change runs the shared UnitSelectedListener, which
                // converts the same input the other way.
                int fromPosition = activity.fromUnitSpinner.getSelectedItemPosition();
                // The old from position was saved above because this line replaces it. The to
                // spinner then gets the saved value.
                activity.fromUnitSpinner.setSelection(activity.toUnitSpinner.getSelectedItemPosition());
                activity.toUnitSpinner.setSelection(fromPosition);
                break;
        }
    }
}
