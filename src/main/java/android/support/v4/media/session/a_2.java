package android.support.v4.media.session;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The screens' view lookup: the child of view with the given id, or null. */
public final class a_2 {
    public static View d(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
