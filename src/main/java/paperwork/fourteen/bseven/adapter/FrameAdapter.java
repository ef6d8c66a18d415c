/*
 * Shows the images from ResourceData.getFrames() and marks the selected one, which is position 1
 * at start.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import paperwork.fourteen.bseven.data.ResourceData;

/**
 * 相框
 */
public class FrameAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_frame, ResourceData.getFrames());
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item1, item);
        int position = getItemPosition(item);
        // Position 0 never shows the mark, even when selectedPosition is 0.
        helper.setVisible(R.id.iv_item2, position != 0 && position == selectedPosition);
    }
}
