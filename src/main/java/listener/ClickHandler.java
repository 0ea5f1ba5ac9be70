/*
 * Forwards every click on its view to the held activity's onBackPressed, whichever view was
 * clicked.
 */
package listener;

import android.app.Activity;
import android.view.View;

/**
 * The back button: leaves the screen, 8 (OTT) or 10 (Search), through its onBackPressed.
 */
public final class ClickHandler implements View.OnClickListener {

    private final Activity screen;

    public ClickHandler(int screenId, Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
