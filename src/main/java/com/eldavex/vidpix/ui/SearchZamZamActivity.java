/*
 * Shows search results in a two-column staggered grid, reusing the OTT category layout with the
 * toolbar title "Search". onCreate caches the views, configures the list, attaches the search
 * watcher and back-button handler, and only then decides where the data comes from. Online, an
 * empty VideoCache.searchVideos starts a LoadVideosTask instead of binding anything, while a
 * filled cache is bound at once through a MoreVideoAdapter; offline, only the error text is shown.
 * The getters fail through IntrinsicsKt.throwUninitialized until onCreate has set their fields.
 */
package com.eldavex.vidpix.ui;

import listener.ClickHandler;

import task.LoadVideosTask;

import data.VideoCache;

import adapter.MoreVideoAdapter;

import watcher.SearchTextWatcher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.eldavex.vidpix.R;

import runtime.IntrinsicsKt;

import util.NetworkUtils;

public final class SearchZamZamActivity extends BasicActivity {

    public static final int DEFAULT_MODE = 0;
    public Activity activity;
    public MoreVideoAdapter adapter;
    public EditText searchInput;
    public TextView titleView;
    public RecyclerView videoList;
    public TextView errorView;

    public final EditText getSearchInput() {
        EditText editText = this.searchInput;
        if (editText != null) {
            return editText;
        }
        IntrinsicsKt.throwUninitialized("edtSearch");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Only a visible search field with non-empty text is cleared; a hidden or empty field is
        // left as it is, and this runs after super.onBackPressed.
        if (getSearchInput().getVisibility() != View.VISIBLE || getSearchInput().getText().toString().length() <= 0) {
            return;
        }
        getSearchInput().setText("");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ott_category);
        this.activity = this;
        IntrinsicsKt.checkNotNull(findViewById(R.id.btnBack), "<set-?>");
        TextView toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        IntrinsicsKt.checkNotNull(toolbarTitle, "<set-?>");
        this.titleView = toolbarTitle;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvVideo);
        IntrinsicsKt.checkNotNull(recyclerView, "<set-?>");
        this.videoList = recyclerView;
        TextView errorText = (TextView) findViewById(R.id.tvError);
        IntrinsicsKt.checkNotNull(errorText, "<set-?>");
        this.errorView = errorText;
        EditText editText = (EditText) findViewById(R.id.edtSearch);
        IntrinsicsKt.checkNotNull(editText, "<set-?>");
        this.searchInput = editText;
        TextView titleView = this.titleView;
        if (titleView == null) {
            IntrinsicsKt.throwUninitialized("tvTitle");
            throw null;
        }
        titleView.setText("Search");
        // Removing the item animator stops RecyclerView from animating item changes in this grid.
        this.getVideoList().setItemAnimator(null);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between spans to close
        // gaps left by uneven item heights.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.getVideoList().setLayoutManager(manager);

        this.getVideoList().setHasFixedSize(true);
        this.getVideoList().setItemViewCacheSize(1000);
        // Listeners are attached before the data branch below, so they are in place whichever
        // branch runs, including the offline one.
        this.getSearchInput().addTextChangedListener(new SearchTextWatcher(5, this));
        this.findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(10, this));

        if (NetworkUtils.isConnected(this.getActivity())) {
            // An empty cache triggers LoadVideosTask and no adapter is set in this method; with
            // cached results the adapter is built immediately, passing 1 where the OTT screen
            // passes 0.
            if (VideoCache.searchVideos.isEmpty()) {
                new LoadVideosTask(this, 2).execute();
            } else {
                this.adapter = new MoreVideoAdapter(this.getActivity(), VideoCache.searchVideos,1);
                RecyclerView videoList = this.getVideoList();
                MoreVideoAdapter adapter = this.adapter;
                if (adapter != null) {
                    videoList.setAdapter(adapter);
                } else {
                    IntrinsicsKt.throwUninitialized("adapterMoreVideo");
                    throw null;
                }
            }
        } else {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                IntrinsicsKt.throwUninitialized("tvError");
                throw null;
            }
        }

    }

    /**
     * Returns the self reference stored in onCreate; before that call it raises the uninitialized
     * error for "activity".
     */
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        IntrinsicsKt.throwUninitialized("activity");
        throw null;
    }

    public final RecyclerView getVideoList() {
        RecyclerView recyclerView = this.videoList;
        if (recyclerView != null) {
            return recyclerView;
        }
        IntrinsicsKt.throwUninitialized("rvVideo");
        throw null;
    }

}
