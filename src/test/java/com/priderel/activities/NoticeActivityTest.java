/*
 * Checks that tapping a row in the home notice list starts NoticeActivity, and that this screen
 * shows the title, time and content the server returns for that notice id. The test waits for
 * HomeFragment to hold five notices and taps the second row. It then asks the server directly for
 * that notice to get the expected values. It also checks the toolbar's back button and an id the
 * server does not hold.
 */
package com.priderel.activities;

import static com.priderel.TestSupport.await;
import static com.priderel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.priderel.App;
import com.priderel.R;
import com.priderel.TestSupport;
import com.priderel.activities.main.HomeFragment;
import com.priderel.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A notice tapped in the home list opens with the server's title, time and content. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @Test
    public void noticeFromTheHomeListShowsTheServersNotice() {
        App.ready = false;
        TestSupport.newUser(TestSupport.code(), "");
        String token = App.preferences.getString("token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        // The home fragment is reached through the navigation host, as the primary fragment of the
        // host's child manager.
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> home.noticeData.size() == 5);

        ListView list = home.binding.homeNoticeList;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Position 1 is the second row, and its notice id is used again below to ask the server
        // for the expected values.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        // The row's image reaches the notice screen as an extra.
        assertEquals(home.noticeData.get(1).image, intent.getStringExtra("image"));
        JsonObject expected = TestSupport.call("homepage/getNotice", "token", token,
                "id", home.noticeData.get(1).id).getAsJsonObject("data");

        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        // A non-empty title shows that the notice has loaded, so the field checks below wait on
        // it.
        await(() -> notice.binding.noticeTitle.getText().length() > 0);
        assertEquals(expected.get("title").getAsString(), notice.binding.noticeTitle.getText().toString());
        assertEquals(expected.get("time").getAsString(), notice.binding.noticeTime.getText().toString());
        assertEquals(expected.get("content").getAsString(), notice.binding.noticeContent.getText().toString());

        Toolbar toolbar = notice.binding.toolbar;
        // Every ImageButton in the toolbar is clicked, which reaches its navigation button without
        // looking it up by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) click(child);
        }
        assertTrue(notice.isFinishing());

        // A notice the server does not hold leaves the screen empty and says so.
        NoticeActivity missing = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(main, NoticeActivity.class).putExtra("id", "nope")).setup().get();
        await(() -> "Notice does not exist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", missing.binding.noticeTitle.getText().toString());
    }
}
