package paperwork.fourteen.bseven.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import paperwork.fourteen.bseven.entity.DataModel;

/**
 * 在子线程解析 HTML 内容，再回到主线程显示
 */
class HomeContentParser extends Thread {

    final DataModel model;
    final TextView view;
    final BaseViewHolder holder;

    HomeContentParser(HomeAdapter parent,
                      DataModel model,
                      TextView view,
                      BaseViewHolder holder) {
        this.model = model;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void run() {
        super.run();
        // Parsing runs on this worker thread. The result is posted to the main looper, so the
        // holder is only touched on the main thread.
        Document doc = Jsoup.parse(model.getContent());
        new Handler(Looper.getMainLooper()).post(new HomeContentUpdater(this, doc));
    }
}
