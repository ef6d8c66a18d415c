package paperwork.fourteen.bseven.adapter;

import com.photo.editor.app.R;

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
        // This runs on the main thread through a main-looper Handler. A null document, or a row
        // rebound to another item since the parse began, leaves the content text unchanged.
        if (document != null && parent.view.getTag() == parent.model) {
            parent.holder.setText(R.id.content, document.text());
        }
    }
}
