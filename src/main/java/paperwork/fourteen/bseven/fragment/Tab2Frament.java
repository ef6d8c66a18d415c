/*
 * Minimal AdFragment page that inflates its tab layout, binds only the top bar and sets its title.
 * The inherited onFirstShow hook is overridden to do nothing.
 */
package paperwork.fourteen.bseven.fragment;

import butterknife.BindView;

import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import paperwork.fourteen.bseven.ad.AdFragment;

public class Tab2Frament extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("明星");

    }

    @Override
    protected void onFirstShow() {

    }
}
