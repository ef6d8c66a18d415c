/*
 * Finds the RecyclerView with id list1 and assigns it to the fragment's one bound field, throwing
 * if the view is missing or mistyped, and clears the field on unbind.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oxswbkxr.bqzdoxch.plzufb.R;

public class ShareFragment4_ViewBinding implements Unbinder {
    private ShareFragment4 target;

    @UiThread
    public ShareFragment4_ViewBinding(ShareFragment4 target, View source) {
        this.target = target;
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.list1 = null;
    }
}
