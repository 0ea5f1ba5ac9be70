/*
 * Static title lists shared by screens and tests; their contents persist until a caller clears
 * them.
 */
package data;

import java.util.ArrayList;

/**
 * The videos that the screens show, each by its title.
 */
public final class VideoCache {

    public static final ArrayList<String> ottVideos = new ArrayList<>();
    public static final ArrayList<String> searchVideos = new ArrayList<>();
}
