package listeners;

import android.widget.SeekBar;

import com.telrevo.areaconverter.MainActivity;

/**
 * Makes the seek bar's progress the number of fraction digits and converts again with it.
 */
public final class PrecisionChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public PrecisionChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The count must be set before convertArea so the conversion uses it. For example,
        // progress 2 shows 0.0929 as 0.09.
        activity.decimalPlaces = progress;
        // fromUser is not checked, so setProgress from code also converts.
        activity.convertArea();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
