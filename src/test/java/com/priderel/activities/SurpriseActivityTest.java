/*
 * Builds SurpriseActivity twice, once for each way to leave it: tapping the check mark finishes it
 * with result 3, and back finishes it with result 2.
 */
package com.priderel.activities;

import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.priderel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The surprise screen reports 3 when its check mark is tapped and 2 when left by back. */
@RunWith(RobolectricTestRunner.class)
public class SurpriseActivityTest {
    @Test
    public void tapReturnsThreeAndBackReturnsTwo() {
        ActivityController<SurpriseActivity> c = Robolectric.buildActivity(SurpriseActivity.class).setup();
        TextView text = c.get().findViewById(R.id.surprise_txt);
        // Only the opening words of the reward text are compared.
        assertTrue(text.getText().toString().startsWith("Lucky to get a surprise reward"));
        click(c.get().findViewById(R.id.surprise_check));
        assertTrue(c.get().isFinishing());
        assertEquals(3, shadowOf(c.get()).getResultCode());

        // A second controller is needed because the first activity has already finished after the
        // tap.
        ActivityController<SurpriseActivity> back = Robolectric.buildActivity(SurpriseActivity.class).setup();
        back.get().onBackPressed();
        assertTrue(back.get().isFinishing());
        assertEquals(2, shadowOf(back.get()).getResultCode());
    }
}
