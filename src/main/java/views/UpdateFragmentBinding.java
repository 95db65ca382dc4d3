/*
 * Plain holder for the update screen's root view and five of its child views. All are typed as
 * View and fixed at construction, so each field's widget type is not checked here.
 */
package views;

import android.view.View;

/** The update screen's views. */
public class UpdateFragmentBinding {
    public final View root, btnUpdateNow, pgwUpdate, txtPleaseWait, toolbar, txtUpdateInfo;

    public UpdateFragmentBinding(View root, View btnUpdateNow, View pgwUpdate, View txtPleaseWait, View toolbar,
            View txtUpdateInfo) {
        this.root = root;
        this.btnUpdateNow = btnUpdateNow;
        this.pgwUpdate = pgwUpdate;
        this.txtPleaseWait = txtPleaseWait;
        this.toolbar = toolbar;
        this.txtUpdateInfo = txtUpdateInfo;
    }
}
