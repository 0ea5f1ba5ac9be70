/*
 * Forwards each text change to a screen adapter's filter, picking the adapter field by screen id.
 * Id 4 reads the OTT screen; any other id reads the Search screen. Only onTextChanged acts; the
 * other two callbacks are empty.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import adapter.MoreVideoAdapter;

import com.eldavex.vidpix.ui.OttCategoryZamZamActivity;
import com.eldavex.vidpix.ui.SearchZamZamActivity;

/**
 * Narrows a screen's videos to the typed text. The screen is 4 (OTT) or 5 (Search).
 */
public final class SearchTextWatcher implements TextWatcher {

    private final int screenId;
    private final Object screen;

    public SearchTextWatcher(int screenId, Object screen) {
        this.screenId = screenId;
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        MoreVideoAdapter adapter = screenId == 4
                ? ((OttCategoryZamZamActivity) screen).adapter
                : ((SearchZamZamActivity) screen).adapter;
        // No adapter while offline or while the videos load: nothing to narrow.
        if (adapter != null) {
            // toString takes a snapshot of the text. Each keystroke filters the full list again,
            // not the previous result, so deleting characters widens the rows back out.
            adapter.filter(text.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
