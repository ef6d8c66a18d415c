/*
 * Fills Tab3Frament's list and top bar fields from the inflated view, and on unbind clears them so
 * the fragment stops holding the old views.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    @UiThread
    public Tab3Frament_ViewBinding(Tab3Frament tab3Frament, View view) {
        this.target = tab3Frament;
        // Each lookup throws if its id is missing or the view is of another type, so the layout
        // must contain both views.
        tab3Frament.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        tab3Frament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    /**
     * Clears the bound fields.
     */
    @Override
    public void unbind() {
        target.list = null;
        target.topbar = null;
    }
}
