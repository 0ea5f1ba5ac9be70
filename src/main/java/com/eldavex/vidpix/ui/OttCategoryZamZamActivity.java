/*
 * Shows the OTT video list as a grid. onCreate inflates the shared category layout, caches its
 * views in the public fields, titles the screen "OTT SHOW" and chooses the column count from the
 * screen size. When the network is reachable it binds a MoreVideoAdapter over
 * VideoCache.ottVideos; otherwise it only reveals the error text and leaves the list without an
 * adapter. The getters read the cached views and fail through IntrinsicsKt.throwUninitialized when
 * called before onCreate has filled them, so the other methods depend on onCreate having run
 * first.
 */
package com.eldavex.vidpix.ui;

import listener.ClickHandler;

import data.VideoCache;

import adapter.MoreVideoAdapter;

import watcher.SearchTextWatcher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavex.vidpix.R;

import runtime.IntrinsicsKt;

import util.NetworkUtils;

import config.DeviceConfig;

public final class OttCategoryZamZamActivity extends BasicActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Self reference set in onCreate and passed as the context to the layout managers, the network
     * check and the adapter.
     */
    public Activity activity;
    public MoreVideoAdapter adapter;
    public EditText searchInput;
    public TextView titleView;
    public RecyclerView videoList;
    public TextView errorView;

    /**
     * Returns the search field cached by onCreate; before that it raises the uninitialized error
     * named "edtSearch", and the trailing throw null means the method never returns null.
     */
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
        // Clears the search text only when the field is visible and holds at least one character,
        // e.g. visible text "ab" has length 2 and is wiped; a hidden field or empty text is left
        // untouched. This check runs after super.onBackPressed.
        if (getSearchInput().getVisibility() != View.VISIBLE || getSearchInput().getText().toString().length() <= 0) {
            return;
        }
        getSearchInput().setText("");
    }

    public final RecyclerView getVideoList() {
        RecyclerView recyclerView = this.videoList;
        if (recyclerView != null) {
            return recyclerView;
        }
        IntrinsicsKt.throwUninitialized("rvVideo");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ott_category);
        this.activity = this;
        // The back button is only checked for presence here; it is looked up again at the end of
        // onCreate to attach its click handler.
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
        titleView.setText("OTT SHOW");
        // Column count for the grid: 3 when DeviceConfig reports a large screen, 2 otherwise.
        if (DeviceConfig.isLargeScreen) {
            RecyclerView videoList = getVideoList();
            if (this.activity == null) {
                IntrinsicsKt.throwUninitialized("activity");
                throw null;
            }
            videoList.setLayoutManager(new GridLayoutManager(activity, 3));
        } else {
            RecyclerView videoList = getVideoList();
            if (this.activity == null) {
                IntrinsicsKt.throwUninitialized("activity");
                throw null;
            }
            videoList.setLayoutManager(new GridLayoutManager(activity, 2));
        }

        Activity activity = this.activity;
        if (activity == null) {
            IntrinsicsKt.throwUninitialized("activity");
            throw null;
        }

        // Offline, no adapter is created, so the adapter field stays null and the list stays empty
        // while tvError is shown.
        if (NetworkUtils.isConnected(activity)) {
            Activity activity2 = this.activity;

            if (activity2 != null) {
                this.adapter = new MoreVideoAdapter(activity2, VideoCache.ottVideos, 0);
                RecyclerView videoList = this.getVideoList();
                MoreVideoAdapter adapter = this.adapter;
                if (adapter != null) {
                    videoList.setAdapter(adapter);
                } else {
                    IntrinsicsKt.throwUninitialized("adapterMoreVideo");
                    throw null;
                }
            } else {
                IntrinsicsKt.throwUninitialized("activity");
                throw null;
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

        // These list settings and both listeners are applied whatever the network state, so the
        // search watcher is attached even when no adapter exists.
        this.getVideoList().setHasFixedSize(true);
        this.getVideoList().setItemViewCacheSize(500);
        this.getSearchInput().addTextChangedListener(new SearchTextWatcher(4, this));
        this.findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(8, this));

    }


}
