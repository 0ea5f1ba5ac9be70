/*
 * Tests the OTT screen's search field and back button, plus typing on an offline Search screen.
 * Each test starts from a freshly built OTT screen over three cached titles. Two of them contain
 * "ocean" in different cases, which checks that matching ignores case.
 */
package com.eldavex.vidpix.ui;

import static com.eldavex.vidpix.ui.OttCategoryZamZamActivityTest.goOffline;
import static com.eldavex.vidpix.ui.OttCategoryZamZamActivityTest.shownTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldavex.vidpix.R;

import data.VideoCache;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFieldAndBackTest {

    private OttCategoryZamZamActivity screen;

    @Before
    public void open() {
        VideoCache.ottVideos.clear();
        VideoCache.ottVideos.addAll(List.of("Ocean Deep", "City Lights", "Night OCEAN Drive"));
        screen = Robolectric.buildActivity(OttCategoryZamZamActivity.class).setup().get();
    }

    private List<String> shown() {
        // Draining queued main-looper work lets the RecyclerView lay out the rows that
        // notifyDataSetChanged requested before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shownTitles(screen.getVideoList());
    }

    @Test
    public void typingNarrowsAndClearingRestores() {
        screen.getSearchInput().setText("ocean");
        assertEquals(List.of("Ocean Deep", "Night OCEAN Drive"), shown());

        // An empty text restores the whole cached list, the same object the adapter held from the
        // start.
        screen.getSearchInput().setText("");
        assertEquals(VideoCache.ottVideos, shown());
    }

    @Test
    public void typingWithNoListDoesNothing() {
        goOffline();
        SearchZamZamActivity offline = Robolectric.buildActivity(SearchZamZamActivity.class).setup().get();

        offline.getSearchInput().setText("ocean");
        // With no network the Search screen has no adapter, so SearchTextWatcher skips filtering
        // and no rows appear.
        assertEquals(0, offline.getVideoList().getChildCount());
    }

    @Test
    public void backButtonLeavesAndClearsTheSearch() {
        screen.getSearchInput().setText("ocean");
        screen.findViewById(R.id.btnBack).performClick();

        // The click is expected to reach onBackPressed, finish the screen and leave the search
        // field empty.
        assertTrue(screen.isFinishing());
        assertEquals("", screen.getSearchInput().getText().toString());
    }
}
