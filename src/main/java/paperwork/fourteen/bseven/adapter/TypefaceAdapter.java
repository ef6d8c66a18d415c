/*
 * Shows each Typeface as sample text drawn in that typeface, on a selected or a normal background,
 * with the first entry selected at start.
 */
package paperwork.fourteen.bseven.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

/**
 * 字体类型
 */
public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        // No data list is passed here, so nothing shows until typefaces are added to the adapter.
        super(R.layout.item_typeface);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Typeface item) {
        TextView view = helper.getView(R.id.tv_item);
        view.setTypeface(item);
        // Only the row whose position equals selectedPosition gets ic_txt_typeface_sel; every
        // other row gets ic_txt_typeface_nor.
        view.setBackgroundResource(getItemPosition(item) == selectedPosition ? R.mipmap.ic_txt_typeface_sel : R.mipmap.ic_txt_typeface_nor);
    }
}
