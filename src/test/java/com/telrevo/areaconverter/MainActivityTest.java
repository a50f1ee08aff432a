/*
 * Drives MainActivity under Robolectric through the same views a user touches and reads the result
 * field back as text. Each test gets a freshly set-up activity. Helpers that change spinners or
 * click buttons idle the main looper afterwards, so spinner selections reach UnitSelectedListener
 * before the next step. Typing needs no idle, because the text watcher converts inside setText.
 * Menu items are driven through the activity shadow, and started intents are read back from it
 * instead of being launched.
 */
package com.telrevo.areaconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected entries in adapter order. choose uses the index in this list as the spinner
     * position, so the order must match the app's unit list.
     */
    private static final List<String> UNITS = Arrays.asList("Square Millimeters (mm\u00b2)",
            "Square Centimeters (cm\u00b2)", "Square Meters (m\u00b2)", "Square Inches (in\u00b2)",
            "Square Feet (ft\u00b2)", "Square Yards (yd\u00b2)", "Square Kilometers (km\u00b2)",
            "Square Miles (mi\u00b2)", "Acres", "Hectares");
    /**
     * Rate checks this exactly, while share only checks that the text contains it.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.telrevo.areaconverter";

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * indexOf gives -1 for a name not in UNITS, which is no valid position, so unit names must
     * match exactly.
     */
    private void choose(int spinnerId, String unit) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(UNITS.indexOf(unit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The watcher's afterTextChanged converts during this call, so the result can be read right
     * away.
     */
    private void type(String text) {
        ((TextView) activity.findViewById(R.id.et_area_from)).setText(text);
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.et_area_to)).getText().toString();
    }

    private void click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Units are chosen first, so the conversion triggered by typing already uses the factor the
     * spinner listener looked up.
     */
    private void convert(String input, String from, String to) {
        choose(R.id.sp_from_unit, from);
        choose(R.id.sp_to_unit, to);
        type(input);
    }

    private void convertFeetToInches(String input) {
        convert(input, "Square Feet (ft\u00b2)", "Square Inches (in\u00b2)");
    }

    @Test
    public void opensWithBothSpinnersOfferingTheTenUnitsAndTheThreeMenuItems() {
        for (int id : new int[] {R.id.sp_from_unit, R.id.sp_to_unit}) {
            Spinner spinner = activity.findViewById(id);
            assertEquals(UNITS.size(), spinner.getCount());
            for (int i = 0; i < UNITS.size(); i++) {
                assertEquals(UNITS.get(i), spinner.getItemAtPosition(i).toString());
            }
        }
        // The menu items are read only after pending main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("About", menu.findItem(R.id.menuItemAbout).getTitle().toString());
        assertEquals("Share App", menu.findItem(R.id.menuItemShareApp).getTitle().toString());
        assertEquals("Rate App", menu.findItem(R.id.menuItemRateApp).getTitle().toString());
    }

    @Test
    public void convertsTypedNumbersAndTellsEmptyAndInvalidInputApart() {
        // 2 ft² is 2 × 144 = 288 in², an integer, so the optional fraction digits print nothing.
        convertFeetToInches("2");
        assertEquals("288", result());
        type("");
        assertEquals("", result());
        type("abc");
        assertEquals("Invalid Input", result());
        // Invalid input writes a message into the result field but leaves lastResult empty, which
        // is what later makes send refuse.
        assertEquals("", activity.lastResult);
    }

    @Test
    public void choosingAnotherUnitConvertsAgain() {
        convertFeetToInches("2");
        // The input stays 2 ft². 2 / 9 = 0.22222… is shown with the default four fraction digits
        // as 0.2222.
        choose(R.id.sp_to_unit, "Square Yards (yd\u00b2)");
        assertEquals("0.2222", result());
    }

    @Test
    public void squareYardsToSquareMillimetersUsesTheRightFactor() {
        // One yard is 914.4 mm, so 1 yd² is 836127.36 mm². The expected text is 836127.
        convert("1", "Square Yards (yd\u00b2)", "Square Millimeters (mm\u00b2)");
        assertEquals("836127", result());
    }

    @Test
    public void movingTheSeekBarSetsTheFractionDigits() {
        // 1 ft² is 0.09290304 m², which shows as 0.0929. setProgress(2) calls
        // PrecisionChangeListener at once, which reformats the value as 0.09.
        convert("1", "Square Feet (ft\u00b2)", "Square Meters (m\u00b2)");
        assertEquals("0.0929", result());
        activity.precisionSeekBar.setProgress(2);
        assertEquals("0.09", result());
    }

    @Test
    public void swapConvertsTheSameInputTheOtherWay() {
        // After the swap the same 2 is read as in², and 2 / 144 = 0.013888… rounds to 0.0139.
        convertFeetToInches("2");
        click(R.id.btn_swap);
        assertEquals("Square Inches (in\u00b2)", activity.fromUnitSpinner.getSelectedItem().toString());
        assertEquals("Square Feet (ft\u00b2)", activity.toUnitSpinner.getSelectedItem().toString());
        assertEquals("0.0139", result());
    }

    @Test
    public void clearEmptiesInputAndResult() {
        convertFeetToInches("2");
        // Clear only empties the input. The result empties because the watcher converts the empty
        // text.
        click(R.id.btn_clear);
        assertEquals("", activity.areaFromEditText.getText().toString());
        assertEquals("", result());
    }

    @Test
    public void sendSharesTheLastConversionOnlyWhenThereIsOne() {
        // Before any conversion lastResult is empty, so send starts nothing and only shows a
        // toast.
        click(R.id.btn_send);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

        convertFeetToInches("2");
        click(R.id.btn_send);
        // The started intent is the chooser, and the send intent is carried in its EXTRA_INTENT.
        // The text joins input, unit, result and unit with spaces and " = ".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("2 Square Feet (ft\u00b2) = 288 Square Inches (in\u00b2)",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheAppAndOkClosesIt() {
        // clickMenuItem passes the item to the activity's menu handling, as a tap on it would.
        shadowOf(activity).clickMenuItem(R.id.menuItemAbout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        for (int id : new int[] {R.string.app_name, R.string.app_description, R.string.app_version}) {
            assertTrue(message.contains(activity.getString(id)));
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after OK so the dialog's dismissal has run before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAppOffersTheStoreLinkInAChooser() {
        // Share goes through a chooser with a title, and the plain-text send intent inside it
        // carries a subject and the store link.
        shadowOf(activity).clickMenuItem(R.id.menuItemShareApp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_app_chooser_title),
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_app_subject_line),
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
    }

    @Test
    public void rateAppViewsTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.menuItemRateApp);
        // Rate starts a view intent directly, with the store link as its data and no chooser.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }
}
