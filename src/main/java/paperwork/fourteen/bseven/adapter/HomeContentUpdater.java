package paperwork.fourteen.bseven.adapter;

import com.bytedance.sdk.openadsdk.R;

import org.jsoup.nodes.Document;

class HomeContentUpdater implements Runnable {

    final HomeContentParser parent;

    final Document document;

    HomeContentUpdater(HomeContentParser parent,
                       Document document) {
        this.parent = parent;
        this.document = document;
    }

    @Override
    public void run() {
        // This runs on the main thread through a main-looper Handler. A null document leaves the
        // content text unchanged.
        if (document != null) {
            parent.holder.setText(R.id.content, document.text());
        }
    }
}
