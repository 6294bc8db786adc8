/*
 * Follows a new user's names from the profile through InputNameActivity and back. The first tap on
 * the name button starts the input screen, whose links toggle the middle and maiden rows. Typed
 * names go through a confirmation dialog before the screen finishes with result 3. That result is
 * handed back to the main window with the same intent, and the test waits for the profile's
 * hasNames flag. A second tap then starts a screen, built here as NameActivity, whose labels show
 * the saved names.
 */
package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.main.MainActivity;
import com.priderel.activities.main.ProfileFragment;
import com.priderel.activities.main.ProfileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Names entered and confirmed are saved (result 3); the profile then shows them in NameActivity. */
@RunWith(RobolectricTestRunner.class)
public class NameTest {
    /**
     * Sets the text of one input field on the name screen by its view id.
     */
    private static void type(InputNameActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void enteredNamesAreSavedAndShown() {
        TestSupport.newUser(TestSupport.code(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = ProfileFragmentTest.open(main);
        click(main.findViewById(R.id.profile_name_button));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InputNameActivity.class.getName(), intent.getComponent().getClassName());

        InputNameActivity input = Robolectric.buildActivity(InputNameActivity.class, intent).setup().get();
        // The middle and maiden links toggle their two rows each.
        View middle = input.findViewById(R.id.input_name_middle), maiden = input.findViewById(R.id.input_name_maiden_2);
        // The starting visibility is recorded and compared against, so the test holds whatever
        // state the rows begin in.
        int shown = middle.getVisibility();
        click(input.findViewById(R.id.input_name));
        assertTrue(middle.getVisibility() != shown && input.findViewById(R.id.input_name_middle_2).getVisibility() != shown);
        // A second tap on the same link restores the first visibility, so the link toggles rather
        // than only showing the rows.
        click(input.findViewById(R.id.input_name));
        assertEquals(shown, middle.getVisibility());
        click(input.findViewById(R.id.input_name_2));
        assertTrue(maiden.getVisibility() != shown && input.findViewById(R.id.input_name_maiden).getVisibility() != shown);

        // Only first, middle and last names are typed and no maiden name is given, which is why
        // the maiden label later reads empty.
        type(input, R.id.input_name_first_name_doc, "Jürgen");
        type(input, R.id.input_name_first_name_en, "Jurgen");
        type(input, R.id.input_name_middle_name_en, "Karl");
        type(input, R.id.input_name_last_name_doc, "Müller");
        type(input, R.id.input_name_last_name_en, "Mueller");
        // Closing the confirmation dialog saves nothing.
        click(input.findViewById(R.id.input_name_save));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows each name as the document spelling, a slash, then the English spelling.
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_input_name_content)).getText().toString().contains("Müller / Mueller"));
        click(dialog.findViewById(R.id.dialog_input_close));
        assertFalse(dialog.isShowing());
        assertFalse(input.isFinishing());

        click(input.findViewById(R.id.input_name_save));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.findViewById(R.id.dialog_input_save));
        assertFalse(confirm.isShowing());
        await(input::isFinishing);
        assertEquals(3, shadowOf(input).getResultCode());

        shadowOf(main).receiveResult(intent, 3, null); // result 3: the profile asks for the names again
        // The second tap is made only after the profile reports that it holds names.
        await(() -> profile.hasNames);
        click(main.findViewById(R.id.profile_name_button));
        Intent shown2 = shadowOf(main).getNextStartedActivity();
        NameActivity name = Robolectric.buildActivity(NameActivity.class, shown2).setup().get();
        assertEquals("First name (as on your ID): Jürgen", ((TextView) name.findViewById(R.id.name_first_name_doc)).getText().toString());
        assertEquals("Middle name (in English): Karl", ((TextView) name.findViewById(R.id.name_middle_name_en)).getText().toString());
        assertEquals("Last name (in English): Mueller", ((TextView) name.findViewById(R.id.english_last_name_en)).getText().toString());
        // The maiden label is entirely empty, with no heading text, when no maiden name was saved.
        assertEquals("", ((TextView) name.findViewById(R.id.name_maiden_name_doc)).getText().toString());
        // The back button on the display screen has the input screen's id and finishes the
        // activity.
        click(name.findViewById(R.id.input_name_back));
        assertTrue(name.isFinishing());
    }
}
