/*
 * Presents a single category of articles as a horizontal strip. Tapping an item saves it and calls
 * the inherited showAd. The onFirstShow hook then posts a runnable that opens
 * ArticleDetailActivity with the saved article and sets the field back to null.
 */
package paperwork.fourteen.bseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oxswbkxr.bqzdoxch.plzufb.R;

import java.util.List;

import paperwork.fourteen.bseven.activty.ArticleDetailActivity;
import paperwork.fourteen.bseven.ad.AdFragment;
import paperwork.fourteen.bseven.adapter.ShareAdapter;
import paperwork.fourteen.bseven.data.ArticleRepository;
import paperwork.fourteen.bseven.entity.DataModel;

public class ShareFragment5 extends AdFragment {

    @BindView(R.id.list1) RecyclerView list1;
    /**
     * Read once, at construction, using a fixed category name; the list is not reloaded later.
     */
    private List<DataModel> articles = ArticleRepository.getByCategory("科普读物");
    private ShareAdapter articleAdapter;

    private DataModel selectedArticle;

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        // The article is only stored here; the posted runnable in onFirstShow does the opening.
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView() {

        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL , false));
        // Every article the category query returned is handed to the adapter.
        articleAdapter = new ShareAdapter(articles);
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

    }

    @Override
    protected void onFirstShow() {
        // The launch runs on a later main-thread pass instead of synchronously inside the hook.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(getContext(), selectedArticle);
                }
                // Cleared on each run, so nothing reopens until another tap.
                selectedArticle = null;
            }
        });
    }

}
