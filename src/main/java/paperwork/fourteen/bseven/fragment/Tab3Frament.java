/*
 * An AdFragment tab that supplies its layout and sets its top bar title; the list view is bound
 * but gets no adapter here, and the lazy-load hook is left empty.
 */
package paperwork.fourteen.bseven.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paperwork.fourteen.bseven.ad.AdFragment;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        this.topbar.setTitle("壁纸");
    }

    @Override
    protected void onLazyLoad() {
    }
}
