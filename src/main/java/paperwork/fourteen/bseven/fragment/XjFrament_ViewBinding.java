/*
 * Wires XjFrament's top bar and camera button to views in its layout on construction, and unbind
 * nulls those two fields so the fragment drops the views.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class XjFrament_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the fragment whose fields the constructor set.
     */
    private XjFrament target;

    @UiThread
    public XjFrament_ViewBinding(XjFrament xjFrament, View view) {
        this.target = xjFrament;
        // Both lookups throw if the view is missing or of another type. unbind below clears these
        // fields.
        xjFrament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        xjFrament.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.camera = null;
    }
}
