/*
 * Robolectric tests of the OTT screen built through its full lifecycle. They check the title text,
 * the grid column count on normal and large screens, and the rows drawn from VideoCache.ottVideos.
 * They also check the offline case, where the error text shows and no adapter is set. The cache is
 * refilled before each test because it is static and would otherwise carry state between tests.
 * The two static helpers below are shared with the other screen tests.
 */
package com.eldavex.vidpix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.VideoCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OttCategoryZamZamActivityTest {

    @Before
    public void fillCache() {
        VideoCache.ottVideos.clear();
        VideoCache.ottVideos.addAll(List.of("Ocean Deep", "City Lights", "Night OCEAN Drive"));
    }

    /**
     * Reads the text of each laid-out child only. It reflects the rows currently on screen, not
     * the adapter's full item count.
     */
    static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /**
     * Clears the shadow ConnectivityManager's active network, so NetworkUtils.isConnected returns
     * false. It must be called before the activity is built.
     */
    static void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void showsCachedVideosInTwoColumns() {
        OttCategoryZamZamActivity screen = Robolectric.buildActivity(OttCategoryZamZamActivity.class).setup().get();

        assertEquals("OTT SHOW", screen.titleView.getText().toString());
        assertEquals(2, ((GridLayoutManager) screen.getVideoList().getLayoutManager()).getSpanCount());
        assertEquals(VideoCache.ottVideos, shownTitles(screen.getVideoList()));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenHasThreeColumns() {
        OttCategoryZamZamActivity screen = Robolectric.buildActivity(OttCategoryZamZamActivity.class).setup().get();

        assertEquals(3, ((GridLayoutManager) screen.getVideoList().getLayoutManager()).getSpanCount());
    }

    @Test
    public void offlineShowsOnlyTheErrorText() {
        goOffline();
        OttCategoryZamZamActivity screen = Robolectric.buildActivity(OttCategoryZamZamActivity.class).setup().get();

        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        assertNull(screen.getVideoList().getAdapter());
    }
}
