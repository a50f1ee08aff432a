package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telrevo.areaconverter.MainActivity;

/**
 * Serves both unit spinners: a selection on either looks up the factor for the pair again.
 */
public final class UnitSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int listenerId;
    public final MainActivity activity;

    public UnitSelectedListener(int listenerId, MainActivity activity) {
        this.listenerId = listenerId;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // listenerId is not read, so both spinners act alike. The tests show the result refreshes
        // after a new selection, including the ones made by swap.
        activity.updateConversionFactor();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
