/*
 * Fetches a JSON list of videos off the main thread and hands the titles to the Search screen.
 * doInBackground reads and parses the whole response, and returns null on any failure.
 * onPostExecute runs on the main thread and either reveals the error view or refills the cache.
 * When it refills the cache, it also installs a fresh adapter over it in the activity's public
 * adapter field, which SearchTextWatcher reads when filtering.
 */
package task;

import android.os.AsyncTask;
import android.view.View;

import adapter.MoreVideoAdapter;

import com.eldavex.vidpix.ui.SearchZamZamActivity;

import data.VideoCache;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the videos from the video server into VideoCache.searchVideos and shows them on the
 * Search screen; shows the screen's error text when the read fails.
 */
public final class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<String>> {

    /** Where the videos are read from: a JSON array of objects, each with a "title". */
    public static String videosUrl = "http://localhost:8080/videos.json";

    private final SearchZamZamActivity activity;

    public LoadVideosTask(SearchZamZamActivity activity, int screenId) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        // Any exception lands in the catch and yields null, so one entry without a title discards
        // the whole list. That covers a bad URL, an I/O error, malformed JSON or a missing
        // "title".
        try (InputStream in = new URL(videosUrl).openStream()) {
            JSONArray videos = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < videos.length(); i++) {
                titles.add(videos.getJSONObject(i).getString("title"));
            }
            return titles;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<String> titles) {
        if (titles == null) {
            activity.errorView.setVisibility(View.VISIBLE);
            return;
        }
        // The list is refilled in place because it is a static final shared object, and the new
        // adapter keeps a reference to it rather than a copy.
        VideoCache.searchVideos.clear();
        VideoCache.searchVideos.addAll(titles);
        activity.adapter = new MoreVideoAdapter(activity.getActivity(), VideoCache.searchVideos, 1);
        activity.getVideoList().setAdapter(activity.adapter);
    }
}
