/*
 * Converts an area typed by the user from one unit to another and shows the result, with the two
 * units picked from spinners. onCreate binds the views, gives both spinners one shared adapter of
 * unit labels, and attaches a unit-selection listener, an input text watcher, three button
 * listeners and a seek-bar listener. updateConversionFactor reads both selected labels, copies
 * them into fromUnitName and toUnitName, and picks a multiplier through a nested switch on the
 * label text. It then calls convertArea, which parses the input, multiplies by that factor and
 * formats the product to decimalPlaces digits. The activity fields are the state these steps
 * share, and lastInput/lastResult keep the last successful conversion; the options menu opens an
 * about dialog, a share chooser and the store page.
 */
package com.telrevo.areaconverter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialogs.OkButtonListener;

import formatting.DecimalPatterns;

import listeners.AreaInputWatcher;
import listeners.ButtonClickListener;
import listeners.PrecisionChangeListener;
import listeners.UnitSelectedListener;

import java.text.DecimalFormat;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public EditText areaFromEditText;
    public EditText areaToEditText;
    public MaterialButton clearButton;
    /**
     * Multiplier applied by convertArea; it stays 1.0, so input passes through unchanged, until
     * updateConversionFactor assigns a pair-specific value.
     */
    public double conversionFactor = 1.0d;
    /**
     * Digit count handed to DecimalPatterns.fractionPattern each time a result is formatted; it
     * starts at 4.
     */
    public int decimalPlaces = 4;
    /**
     * Exact spinner label of the source unit, copied on each updateConversionFactor call; empty
     * until the first call.
     */
    public String fromUnitName = "";
    public Spinner fromUnitSpinner;
    /**
     * Raw input text of the last successful conversion; cleared at the start of every convertArea
     * call, so it is empty after an empty or unparsable input.
     */
    public String lastInput = "";
    /**
     * Formatted output of the last successful conversion, paired with lastInput and reset on the
     * same calls.
     */
    public String lastResult = "";
    public SeekBar precisionSeekBar;
    public MaterialButton sendButton;
    public MaterialButton swapButton;
    /**
     * Exact spinner label of the target unit, set alongside fromUnitName.
     */
    public String toUnitName = "";
    public Spinner toUnitSpinner;
    /**
     * One listener instance built with 0 and this; onCreate registers it on both spinners, so
     * selections in either spinner arrive at the same object.
     */
    public final UnitSelectedListener unitSelectedListener = new UnitSelectedListener(0, this);

    /**
     * Reads the input field, multiplies it by the current conversionFactor and writes the
     * formatted product to the output field. It does not read the spinners, so the factor must
     * already match them; updateConversionFactor ends by calling this method for that reason. An
     * empty input gives an empty output and unparsable text gives the message Invalid Input; in
     * both cases lastInput and lastResult stay empty.
     */
    public final void convertArea() {

        // Both saved values are cleared before any check, so every early return below leaves them
        // empty and they only hold a pair when the whole conversion succeeds.
        lastResult = "";

        lastInput = "";
        if (areaFromEditText == null) {
            // Reached only if a view is used before onCreate has assigned it; the call throws.
            Intrinsics.throwUninitializedPropertyAccessException("edtAreaFrom");
        }
        String input = areaFromEditText.getText().toString();
        // Empty text, for example after every character is deleted, blanks the output and returns
        // without parsing, so no error message appears.
        if (input.length() <= 0) {
            if (areaToEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtAreaTo");
            }
            areaToEditText.setText(SpannableStringBuilder.valueOf(""));
            return;
        }

        try {
            double inputVal;
            try {
                // Double.parseDouble trims surrounding whitespace and accepts forms such as 1e3,
                // NaN and Infinity; text like a lone minus sign or a lone dot throws and lands in
                // the handler below.
                inputVal = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                if (areaToEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtAreaTo");
                }
                // Writes a fixed message into the output field and returns before lastInput and
                // lastResult are set.
                areaToEditText.setText(SpannableStringBuilder.valueOf("Invalid Input"));
                return;
            }
            // Example: 2.5 square meters to square feet uses the factor 10.7639, giving 2.5 ×
            // 10.7639 = 26.90975 before formatting.
            double result = inputVal * conversionFactor;
            // The pattern starts with "#." so the integer part has no minimum digit count, which
            // means a value below one, for example 0.5, prints without a leading zero as ".5". The
            // fractional digits come from DecimalPatterns.fractionPattern(decimalPlaces), and
            // DecimalFormat takes its decimal separator from the default locale and rounds with
            // HALF_EVEN by default.
            DecimalFormat decimalFormat = new DecimalFormat("#." + DecimalPatterns.fractionPattern(decimalPlaces));
            String formattedResult = decimalFormat.format(result);

            if (areaToEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtAreaTo");
            }
            // The output is shown before the results are stored, so the field already holds the
            // text when lastResult is set.
            areaToEditText.setText(SpannableStringBuilder.valueOf(formattedResult));
            Intrinsics.checkNotNullExpressionValue(formattedResult, "formattedArea");

            // Saved only on this success path, keeping lastResult and lastInput consistent with
            // each other.
            lastResult = formattedResult;
            lastInput = input;

        } catch (NumberFormatException e) {
            // Any NumberFormatException raised after parsing ends here, and it blanks the output
            // field instead of showing the invalid-input message.
            if (areaToEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtAreaTo");
            }
            areaToEditText.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    /**
     * Copies the selected label of each spinner into the name fields, sets conversionFactor for
     * that ordered pair and then calls convertArea so the output reflects the new units at once.
     * The labels are matched as exact strings, including the superscript-two character, so the
     * case labels below must stay identical to the entries of the area_units array the spinners
     * display.
     */
    public final void updateConversionFactor() {
        if (fromUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }
        // getSelectedItem() returns null when a spinner has no selection, so toString() here
        // requires the adapter to be set and non-empty first.
        String from = fromUnitSpinner.getSelectedItem().toString();
        fromUnitName = from;

        if (toUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }
        String to = toUnitSpinner.getSelectedItem().toString();
        toUnitName = to;

        // Factor that turns a value in the "from" unit into the "to" unit; same or unknown units use 1.0
        switch (from) {
            // Ten source labels are handled, each with an inner switch of nine targets, and no
            // inner switch has a case for its own unit. Example: Square Millimeters to Square
            // Centimeters sets 0.01, so 250 mm² converts to 2.5 cm².
            case "Square Millimeters (mm\u00b2)":
                switch (to) {
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 0.01d;
                        break;
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 0.000001;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 0.00001076d;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 0.00155;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 0.000001196d;
                        break;
                    case "Acres":
                        conversionFactor = 0.00000000024711d;
                        break;
                    case "Hectares":
                        conversionFactor = 0.0000000001d;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.000000000001d;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.0000000000003861d;
                        break;
                    default:
                        conversionFactor = 1.0d;
                        break;
                }
                break;

            // Centimeters branch; for example 10 cm² to Square Inches gives 10 × 0.155 = 1.55.
            case "Square Centimeters (cm\u00b2)":
                switch (to) {
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 0.155d;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 0.001076d;
                        break;
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 0.0001d;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 100.0d;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 0.00012d;
                        break;
                    case "Acres":
                        conversionFactor = 0.000000024711d;
                        break;
                    case "Hectares":
                        conversionFactor = 0.00000001d;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.0000000001d;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.00000000003861d;
                        break;
                    default:
                        conversionFactor = 1.0d;
                        break;
                }
                break;

            // Meters branch; the metric targets use exact powers of ten, for example 1 m² is
            // 10000.0 cm² and 1000000.0 mm².
            case "Square Meters (m\u00b2)":
                switch (to) {
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 10000.0;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 1550.0031;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 10.7639;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 1.19599;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.0000003861;
                        break;
                    case "Acres":
                        conversionFactor = 0.000247105;
                        break;
                    case "Hectares":
                        conversionFactor = 0.0001;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 1000000.0;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.000001;
                        break;
                    default:
                        conversionFactor = 1.0d;
                        break;
                }
                break;

            // Inches branch; for example 12 in² to Square Centimeters gives 12 × 6.4516 = 77.4192.
            case "Square Inches (in\u00b2)":
                switch (to) {
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 6.4516;
                        break;
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 0.00064516;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 0.00694444;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 645.16;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.00000000064516;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.00000000024901;
                        break;
                    case "Acres":
                        conversionFactor = 0.00000015942;
                        break;
                    case "Hectares":
                        conversionFactor = 0.000000064516;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 0.000771605;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Each ordered pair has its own rounded constant and the factors are not derived from
            // one base unit, so a round trip need not give the input back: feet to yards here is
            // 0.111111 and yards to feet is 9.0, whose product is 0.999999.
            case "Square Feet (ft\u00b2)":
                switch (to) {
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 0.092903;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 929.03;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 144.0;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 0.111111;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.000000092903;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.00000003587;
                        break;
                    case "Acres":
                        conversionFactor = 0.000022957;
                        break;
                    case "Hectares":
                        conversionFactor = 0.0000092903;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 92903.0;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Yards branch; 9.0 to feet and 1296.0 to inches are exact, since 1296 = 9 × 144.
            case "Square Yards (yd\u00b2)":
                switch (to) {
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 0.836127;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 8361.27;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 1296.0;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 9.0;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.00000083613;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.00000032283;
                        break;
                    case "Acres":
                        conversionFactor = 0.000206612;
                        break;
                    case "Hectares":
                        conversionFactor = 0.000083613;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 836127.0;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Kilometers branch; the values reach 1000000000000.0 for square millimeters, so large
            // inputs give long integer parts in the formatted output.
            case "Square Kilometers (km\u00b2)":
                switch (to) {
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.3861;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 10760000.0;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 1196000.0;
                        break;
                    case "Acres":
                        conversionFactor = 247.105;
                        break;
                    case "Hectares":
                        conversionFactor = 100.0;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 10000000000.0;
                        break;
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 1000000.0;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 1550003100.0;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 1000000000000.0;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Miles branch; 640.0 acres per square mile is exact, and the matching Acres-to-miles
            // factor is its reciprocal 0.0015625.
            case "Square Miles (mi\u00b2)":
                switch (to) {
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 2.58999;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 27880000.0;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 3097600.0;
                        break;
                    case "Acres":
                        conversionFactor = 640.0;
                        break;
                    case "Hectares":
                        conversionFactor = 258.999;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 25900000000.0;
                        break;
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 2589990.0;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 4014400000.0;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 2590000000000.0;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Acres branch; for example 2 acres to Square Feet gives 2 × 43560.0 = 87120.
            case "Acres":
                switch (to) {
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 4046.86;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 40468600.0;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 6272640.0;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 43560.0;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.00404686;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.0015625;
                        break;
                    case "Hectares":
                        conversionFactor = 0.404686;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 4046860000.0;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 4840.0;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Hectares branch; 10000.0 to square meters and 0.01 to square kilometers follow from
            // a hectare being 100 m by 100 m.
            case "Hectares":
                switch (to) {
                    case "Square Meters (m\u00b2)":
                        conversionFactor = 10000.0;
                        break;
                    case "Square Centimeters (cm\u00b2)":
                        conversionFactor = 100000000.0;
                        break;
                    case "Square Inches (in\u00b2)":
                        conversionFactor = 15500031.0;
                        break;
                    case "Square Feet (ft\u00b2)":
                        conversionFactor = 107639.104;
                        break;
                    case "Square Kilometers (km\u00b2)":
                        conversionFactor = 0.01;
                        break;
                    case "Square Miles (mi\u00b2)":
                        conversionFactor = 0.003861;
                        break;
                    case "Acres":
                        conversionFactor = 2.47105;
                        break;
                    case "Square Millimeters (mm\u00b2)":
                        conversionFactor = 10000000000.0;
                        break;
                    case "Square Yards (yd\u00b2)":
                        conversionFactor = 11959.9;
                        break;
                    default:
                        conversionFactor = 1.0;
                        break;
                }
                break;

            // Reached when the source label matches none of the ten cases, for example if the
            // area_units array gains a new entry without a new branch here.
            default:
                conversionFactor = 1.0;
                break;
        }

        // Recomputing here means that changing a unit updates the output without editing the
        // input, using the factor just assigned.
        convertArea();
    }

    /**
     * Inflates the layout, looks up every view into its field, then wires adapters and listeners.
     * The lookups come first because each later step reads the fields they assign; each null check
     * is reached only if a lookup found no view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View findViewById = findViewById(R.id.sp_to_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.sp_to_unit)");
        toUnitSpinner = (Spinner) findViewById;
        View findViewById2 = findViewById(R.id.sp_from_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.sp_from_unit)");
        fromUnitSpinner = (Spinner) findViewById2;
        View findViewById3 = findViewById(R.id.et_area_from);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.et_area_from)");
        areaFromEditText = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.et_area_to);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.et_area_to)");
        areaToEditText = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.btn_swap);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.btn_swap)");
        swapButton = (MaterialButton) findViewById5;
        View findViewById6 = findViewById(R.id.btn_clear);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.btn_clear)");
        clearButton = (MaterialButton) findViewById6;
        View findViewById7 = findViewById(R.id.btn_send);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.btn_send)");
        sendButton = (MaterialButton) findViewById7;
        View findViewById8 = findViewById(R.id.seekBar_decimal_precision);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.seekBar_decimal_precision)");
        precisionSeekBar = (SeekBar) findViewById8;
        // The array is fetched here only to be checked for null; the adapter below loads the same
        // resource again.
        Intrinsics.checkNotNullExpressionValue(getResources().getStringArray(R.array.area_units), "resources.getStringArray(R.array.area_units)");
        // A single adapter serves both spinners, so both list the same labels in the same order
        // and a label chosen in either one can match the switch cases in updateConversionFactor.
        ArrayAdapter<CharSequence> unitAdapter = ArrayAdapter.createFromResource(this, R.array.area_units, android.R.layout.simple_spinner_item);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (fromUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }
        fromUnitSpinner.setAdapter(unitAdapter);
        if (toUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }
        toUnitSpinner.setAdapter(unitAdapter);
        if (fromUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spFromUnit");
        }
        // Both spinners get the same listener object, so a change on either side goes through the
        // same handler.
        fromUnitSpinner.setOnItemSelectedListener(this.unitSelectedListener);
        if (toUnitSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spToUnit");
        }
        toUnitSpinner.setOnItemSelectedListener(this.unitSelectedListener);
        EditText editText = areaFromEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtAreaFrom");
            editText = null;
        }
        // Only the input field gets a watcher; the output field has none, so text typed into it
        // does not start a conversion.
        editText.addTextChangedListener(new AreaInputWatcher(this));
        MaterialButton materialButton = clearButton;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            materialButton = null;
        }
        // The integer passed with the activity differs per button: 0 for the clear button here, 1
        // for send and 2 for swap below, so one listener class serves all three.
        materialButton.setOnClickListener(new ButtonClickListener(this, 0));
        MaterialButton materialButton2 = sendButton;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            materialButton2 = null;
        }
        materialButton2.setOnClickListener(new ButtonClickListener(this, 1));
        MaterialButton materialButton3 = swapButton;
        if (materialButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSwap");
            materialButton3 = null;
        }
        materialButton3.setOnClickListener(new ButtonClickListener(this, 2));
        SeekBar seekBar = precisionSeekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");
            seekBar = null;
        }
        // The precision seek bar gets its own listener, which receives the activity.
        seekBar.setOnSeekBarChangeListener(new PrecisionChangeListener(this));
    }

    /**
     * Acts on the three menu ids from main_menu; any other id skips every case. All paths return
     * the superclass result, including those that handled the item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case R.id.menuItemAbout:
                String appName = getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                String appDescription = getString(R.string.app_description);
                Intrinsics.checkNotNullExpressionValue(appDescription, "getString(R.string.app_description)");
                String appVersion = getString(R.string.app_version);
                Intrinsics.checkNotNullExpressionValue(appVersion, "getString(R.string.app_version)");
                String shareMessage = getString(R.string.about_dialog_share_message);
                Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(R.string.about_dialog_share_message)");
                MaterialAlertDialogBuilder aboutDialogBuilder = new MaterialAlertDialogBuilder(this);
                aboutDialogBuilder.setTitle("About");
                // The resource strings are concatenated into HTML and passed to Html.fromHtml
                // without escaping, so markup inside them is rendered as formatting.
                aboutDialogBuilder.setMessage(Html.fromHtml("<br>App Name : <br><b>" + appName + "</b><br><br>Description : <br><b>" + appDescription + "</b><br><br>Version:<br><b>" + appVersion + "</b><br><br>" + shareMessage + "<b>"));
                // A positive button labelled OK with its own listener object.
                aboutDialogBuilder.setPositiveButton("OK", new OkButtonListener());
                aboutDialogBuilder.create();
                // The builder builds a fresh dialog on each create() call, and only the dialog
                // from this call is shown.
                aboutDialogBuilder.create().show();
                break;
            case R.id.menuItemShareApp:
                // The store URL resource is formatted with the package name, so the link follows
                // the installed package id.
                String appPlayStoreLink = getString(R.string.play_store_app_url, getPackageName());
                Intrinsics.checkNotNullExpressionValue(appPlayStoreLink, "getString(R.string.play_\u2026re_url, this.packageName)");
                String appNameForShare = getString(R.string.app_name);
                String appDescriptionForShare = getString(R.string.app_description);
                // share_app_text takes three format arguments in order: app name, description and
                // store link.
                String shareText = getString(R.string.share_app_text, appNameForShare, appDescriptionForShare, appPlayStoreLink);
                Intrinsics.checkNotNullExpressionValue(shareText, "getString(\n            R\u2026erated app link\n        )");
                // ACTION_SEND with a plain-text type, a subject extra and the message text is the
                // standard form for sharing text with other apps.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share_app_subject_line));
                sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                // Wrapping the intent in a chooser makes the system show a target picker with the
                // given title.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app_chooser_title)));
                break;
            case R.id.menuItemRateApp:
                String rateAppUrl = getString(R.string.play_store_app_url, getPackageName());
                Intrinsics.checkNotNullExpressionValue(rateAppUrl, "getString(R.string.play_\u2026re_url, this.packageName)");
                // Opens the same store URL with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no installed app can handle the URI.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(rateAppUrl)));
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Inflates main_menu into the options menu; returning true lets it be displayed, and its item
     * ids are the ones matched in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
}
