/*
 * Robolectric tests of the article lists against the bundled assets file: home strip and list
 * sizes and text, a late result racing a rebind on the home list, per-category lists, the 分享
 * slice, and opening a tapped article in ArticleDetailActivity.
 */
package paperwork.fourteen.bseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;

import paperwork.fourteen.bseven.activty.ArticleDetailActivity;
import paperwork.fourteen.bseven.activty.MainActivity;
import paperwork.fourteen.bseven.adapter.HomeAdapter;
import paperwork.fourteen.bseven.adapter.ShareAdapter;
import paperwork.fourteen.bseven.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private final MainActivity app = Screens.launch().get();

    /**
     * Waits for non-empty text because a row's text can be set after binding, once a background
     * parse finishes.
     */
    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        TextView view = Screens.row(list, position).findViewById(id);
        Screens.await(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    private static RecyclerView list(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    /** The home strip holds the first eight 资讯 articles, the list all of them, content parsed from HTML; a row rebound mid-parse keeps its own text. */
    @Test
    public void homeShowsNewsArticles() throws Exception {
        Fragment home = Screens.shown(app);
        RecyclerView strip = list(home, R.id.btnList);
        RecyclerView all = list(home, R.id.list1);
        // The list must have been laid out with rows before any row is read.
        assertTrue(all.getHeight() > 0 && all.getChildCount() > 0);
        assertEquals(8, strip.getAdapter().getItemCount());
        // The counts and texts follow the assets data: 110 资讯 articles, titles ending in their
        // ordinal within the category, and "正文N" bodies numbered through the whole file, so the
        // 110th 资讯 row reads "正文110".
        assertEquals(110, all.getAdapter().getItemCount());
        assertEquals("资讯8", text(strip, 7, R.id.title));
        assertEquals("正文110", text(all, 109, R.id.content));

        HomeAdapter adapter = (HomeAdapter) all.getAdapter();
        BaseViewHolder row = (BaseViewHolder) all.getChildViewHolder(Screens.row(all, 0));
        CompletableFuture<Thread> parser = new CompletableFuture<>();
        CompletableFuture<String> parsed = new CompletableFuture<>();
        // Row 0's article is replaced by one whose getContent records the calling thread and
        // blocks until "parsed" completes, holding a parse of row 0 open.
        DataModel first = adapter.getData().set(0, new DataModel("资讯", "", "", "", "") {
            @Override
            public String getContent() {
                parser.complete(Thread.currentThread());
                return parsed.join();
            }
        });
        // Binds the holder to the blocking article, which starts the parse for row 0.
        adapter.onBindViewHolder(row, 0);
        // Restores the real data and rebinds the same holder to position 1, whose body is "正文2".
        adapter.getData().set(0, first);
        adapter.onBindViewHolder(row, 1);
        TextView content = row.getView(R.id.content);
        // The second bind's text must land while the first parse is still blocked.
        Screens.await(() -> "正文2".contentEquals(content.getText()));
        // Releases the first parse with "旧文", waits for the thread that ran it to finish, and
        // idles the main looper so any update it posted runs.
        parsed.complete("旧文");
        parser.join().join();
        Screens.idle();
        // The late result for the first bind must not overwrite the holder now showing position 1.
        assertEquals("正文2", content.getText().toString());
    }

    /** A category screen lists only its category; 分享 shows rows 500 to 549 of all articles. */
    @Test
    public void categoryListsHoldTheirArticles() throws InterruptedException {
        RecyclerView novels = list(Screens.open(app, "小说"), R.id.list1);
        ShareAdapter adapter = (ShareAdapter) novels.getAdapter();
        assertEquals(110, adapter.getItemCount());
        for (DataModel article : adapter.getData()) {
            assertEquals("小说", article.getCategory());
        }
        assertEquals("小说1", text(novels, 0, R.id.title));
        assertEquals("正文221", text(novels, 0, R.id.content));

        // 分享 does not filter by category: index 49 of its 50 rows is index 549 of the full list,
        // the 550th article, hence "正文550".
        RecyclerView share = list(Screens.open(app, "分享"), R.id.list1);
        assertEquals(50, share.getAdapter().getItemCount());
        assertEquals("正文550", text(share, 49, R.id.content));
    }

    /** A tapped article opens its page with its title, author and text. */
    @Test
    public void tappedArticleOpensItsPage() throws InterruptedException {
        RecyclerView list = list(Screens.open(app, "艺术理论"), R.id.list1);
        // Row index 2 is the third 艺术理论 article, so the page shows "艺术理论3" with body "正文333".
        Screens.row(list, 2).performClick();
        // Runs pending main-looper work so the click's effects have happened before the next
        // activity is read.
        Screens.idle();
        ArticleDetailActivity page = Screens.next(app, ArticleDetailActivity.class);
        assertEquals("艺术理论3", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The author is compared with the name shown in the row rather than a fixed string.
        assertEquals(text(list, 2, R.id.name), ((TextView) page.findViewById(R.id.name)).getText().toString());
        assertEquals("正文333", ((TextView) page.findViewById(R.id.content)).getText().toString());

        // The home list opens the same detail page, here for its first 资讯 article.
        Fragment home = Screens.open(app, "旅游世界");
        Screens.row(list(home, R.id.list1), 0).performClick();
        Screens.idle();
        page = Screens.next(app, ArticleDetailActivity.class);
        assertEquals("资讯1", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }
}
