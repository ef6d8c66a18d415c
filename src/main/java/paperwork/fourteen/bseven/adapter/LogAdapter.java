/*
 * Binds log entries: a Glide-loaded image, the date, the content text and a dot icon that marks
 * the first row.
 */
package paperwork.fourteen.bseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import paperwork.fourteen.bseven.entity.LogModel;

/**
 * 日志
 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        // Glide shows ic_empty until the image from getImg() has loaded.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.date, item.getDate());
        helper.setText(R.id.content, item.getContent());
        // Only the row at adapter position 0 gets ic_dian; every later row gets ic_dian2.
        helper.setImageResource(R.id.iv_dian, helper.getAdapterPosition() == 0 ? R.mipmap.ic_dian : R.mipmap.ic_dian2);
    }
}
