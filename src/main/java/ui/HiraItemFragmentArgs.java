/*
 * Carries a song's id to the song screen in a Bundle under the key "hiraId". toBundle and
 * fromBundle use the same key, so one reads back what the other wrote.
 */
package ui;

import android.os.Bundle;

/** The song screen's argument: the song's _id. */
public class HiraItemFragmentArgs {
    private final int hiraId;

    public HiraItemFragmentArgs(int hiraId) {
        this.hiraId = hiraId;
    }

    public static HiraItemFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the key gives 0, which is what Bundle.getInt returns for a missing int.
        return new HiraItemFragmentArgs(bundle.getInt("hiraId"));
    }

    public int getHiraId() {
        return hiraId;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("hiraId", hiraId);
        return bundle;
    }
}
