/*
 * Shows each drawable resource id in the given list as one image, with no selection state.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import java.util.List;

/**
 * 贴纸
 */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter(List<Integer> data) {
        super(R.layout.item_sticker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer goes straight to setImageResource, so every list entry must be a drawable
        // resource id.
        helper.setImageResource(R.id.iv_item, item);
    }
}
