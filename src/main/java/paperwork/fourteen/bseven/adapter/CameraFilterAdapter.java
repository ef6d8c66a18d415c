/*
 * Lists the entries of the static array a.a, skipping its first element, and binds each with an
 * icon, a label and a mark on the selected row.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;
import com.zero.magicshow.a.b.a;
import com.zero.magicshow.b.b.c.b;

import java.util.Arrays;

/**
 * 滤镜类型
 */
public class CameraFilterAdapter extends BaseCheckPositionAdapter<b, BaseViewHolder> {

    public CameraFilterAdapter() {
        this(-1);
    }

    public CameraFilterAdapter(int defaultSelectedPosition) {
        // subList(1, length) drops index 0, so with 10 array entries the list holds 9, and list
        // position 0 is array index 1.
        super(R.layout.item_camera_filter, Arrays.asList(a.a).subList(1, a.a.length));
        this.selectedPosition = defaultSelectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, b item) {
        helper.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
        // With the default -1, no position matches, so every mark stays hidden.
        helper.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(item));
    }
}
