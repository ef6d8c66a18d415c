/*
 * A home tab that shows one article list twice: a horizontal strip of the first eight items and a
 * vertical list of all of them, plus a banner ad placed in a frame. Tapping either list only
 * records the chosen item and calls showAd. Opening the detail screen happens later, in
 * onLazyLoad, which launches ArticleDetailActivity for the recorded item and then clears it.
 * selectedItem is the only state shared between the click handlers and that step.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oxswbkxr.bqzdoxch.plzufb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import paperwork.fourteen.bseven.data.ArticleRepository;
import paperwork.fourteen.bseven.activty.ArticleDetailActivity;
import paperwork.fourteen.bseven.ad.AdFragment;
import paperwork.fourteen.bseven.adapter.HomeAdapter;
import paperwork.fourteen.bseven.adapter.ShareAdapter;
import paperwork.fourteen.bseven.entity.DataModel;

public class TabFragment extends AdFragment {
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.list1)
    RecyclerView list1;
    private DataModel selectedItem;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private HomeAdapter homeAdapter;
    private ShareAdapter shareAdapter;
    /**
     * Loaded when the fragment object is constructed; both adapters are given subList views backed
     * by this one list.
     */
    private List<DataModel> dataItems = ArticleRepository.getArticles("资讯");

    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedItem = this.shareAdapter.getItem(position);
        showAd();
    }

    private void onHomeItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedItem = this.homeAdapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("旅游世界");
        this.btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // subList(0, 8) needs at least eight articles and throws IndexOutOfBoundsException
        // otherwise.
        this.shareAdapter = new ShareAdapter(this.dataItems.subList(0, 8));
        this.shareAdapter.setOnItemClickListener((adapter, view, position) -> onShareItemClick(adapter, view, position));
        this.btnList.setAdapter(this.shareAdapter);
        this.list1.setLayoutManager(new LinearLayoutManager(getContext()));
        this.homeAdapter = new HomeAdapter(this.dataItems.subList(0, this.dataItems.size()));
        this.list1.setAdapter(this.homeAdapter);
        this.homeAdapter.setOnItemClickListener((adapter, view, position) -> onHomeItemClick(adapter, view, position));
        showBannerAd(this.fl);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Opens the selected article, if any, and clears the selection.
        this.topBar.post(new Runnable() {
            @Override
            public void run() {
                if (TabFragment.this.selectedItem != null) {
                    ArticleDetailActivity.start(TabFragment.this.getContext(), TabFragment.this.selectedItem);
                }
                // Cleared even when nothing was selected, so a later lazy load opens nothing
                // unless another tap records an item first.
                TabFragment.this.selectedItem = null;
            }
        });
    }
}
