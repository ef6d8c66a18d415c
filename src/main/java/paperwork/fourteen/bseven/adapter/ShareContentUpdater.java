package paperwork.fourteen.bseven.adapter;

import com.photo.editor.app.R;

import org.jsoup.nodes.Document;

/**
 * 分享
 */
class ShareContentUpdater implements Runnable {

    final ShareContentParser parent;

    final Document document;

    ShareContentUpdater(ShareContentParser parent,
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
