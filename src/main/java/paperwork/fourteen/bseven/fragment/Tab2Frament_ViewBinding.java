/*
 * Binds a Tab2Frament's top bar from its inflated layout on construction, and unbind drops that
 * reference again.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament tab2Frament, View view) {
        this.target = tab2Frament;
        // Throws if the id is absent or the view is not a QMUITopBarLayout; the quoted name only
        // labels that error.
        tab2Frament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
    }
}
