/*
 * Tests how the Search screen gets its videos. With an empty cache it reads them from a local JSON
 * file. If that file can't be read, it shows the error text. If the cache already holds titles, it
 * shows them without a read. Before each test the cache is emptied and AsyncTask background work
 * runs on the calling thread, so each load completes within openAt.
 */
package com.eldavex.vidpix.ui;

import static com.eldavex.vidpix.ui.OttCategoryZamZamActivityTest.shownTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import data.VideoCache;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import task.LoadVideosTask;

@RunWith(RobolectricTestRunner.class)
public class SearchZamZamActivityTest {

    @Before
    public void emptyCache() {
        VideoCache.searchVideos.clear();
        // doInBackground runs inline, but onPostExecute is still posted to the main looper, which
        // openAt drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private SearchZamZamActivity openAt(String url) {
        // The URL is a static field, so each test must set it before the screen starts the task.
        // File URIs work because URL.openStream reads them.
        LoadVideosTask.videosUrl = url;
        SearchZamZamActivity screen = Robolectric.buildActivity(SearchZamZamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void emptyCacheReadsTheVideoServer() {
        SearchZamZamActivity screen = openAt(new File("stubs/videos.json").toURI().toString());

        List<String> expected = List.of("Ocean Deep", "City Lights", "Mountain Trail", "Night Ocean Drive");
        assertEquals("Search", screen.titleView.getText().toString());
        assertEquals(expected, VideoCache.searchVideos);
        assertEquals(expected, shownTitles(screen.getVideoList()));
        assertEquals(View.GONE, screen.errorView.getVisibility());
    }

    @Test
    public void unreadableServerShowsTheErrorText() {
        SearchZamZamActivity screen = openAt(new File("stubs/missing.json").toURI().toString());

        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        assertNull(screen.getVideoList().getAdapter());
    }

    @Test
    public void fullCacheIsShownWithoutARead() {
        VideoCache.searchVideos.addAll(List.of("Cached One", "Cached Two"));
        // The URL points at a missing file, so a screen that shows the cached titles with no error
        // text shows that no read took place.
        SearchZamZamActivity screen = openAt(new File("stubs/missing.json").toURI().toString());

        assertEquals(VideoCache.searchVideos, shownTitles(screen.getVideoList()));
        assertEquals(View.GONE, screen.errorView.getVisibility());
    }
}
