package paperwork.fourteen.bseven.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import java.util.List;

import paperwork.fourteen.bseven.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter(List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        TextView view = helper.findView(R.id.title);
        view.setTag(item);
        // Each bind starts a new thread that parses the item's HTML content and then fills the
        // content text, posting back to the main thread through the main looper. The title's tag
        // names the item the row shows now, so a row rebound meanwhile keeps its own text.
        new HomeContentParser(this, item, view, helper).start();
    }
}
