/*
 * Shows one swatch per color int from ResourceData.getColors() by tinting an image, with the first
 * color selected at start.
 */
package paperwork.fourteen.bseven.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import paperwork.fourteen.bseven.data.ResourceData;

/**
 * 涂鸦颜色
 */
public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ResourceData.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView imageView = helper.getView(R.id.iv_item1);
        // The Integer item is used as the color for setColorFilter, so each list entry must be a
        // color int.
        imageView.setColorFilter(item);
        helper.setVisible(R.id.iv_item2, getItemPosition(item) == selectedPosition);
    }
}
