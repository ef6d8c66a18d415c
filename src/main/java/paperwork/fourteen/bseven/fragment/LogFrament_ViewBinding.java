/*
 * Connects LogFrament's four view fields to views found by id in the inflated layout, and clears
 * those fields again on unbind.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LogFrament_ViewBinding implements Unbinder {
    private LogFrament target;

    @UiThread
    public LogFrament_ViewBinding(LogFrament target, View source) {
        this.target = target;
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing the fields stops the fragment from holding on to views after its layout is
        // gone.
        target.list1 = null;
        target.add = null;
        target.year = null;
        target.topbar = null;
    }
}
