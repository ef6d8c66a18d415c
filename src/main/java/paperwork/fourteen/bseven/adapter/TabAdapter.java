package paperwork.fourteen.bseven.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

/**
 * Shows text tabs: the selected one has green text on bg_t, the others black text on bg_f. A tap
 * on another tab moves the selection, redraws both rows and passes that tab's text to the
 * listener. A tap on the selected tab passes null instead.
 */
public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnTabSelectListener {
        void onSelect(String item);
    }

    /**
     * Starts at 0, so the first tab shows as selected before any tap.
     */
    private int selectedPosition;
    /**
     * May be null; each callback checks it before calling.
     */
    public OnTabSelectListener listener;

    protected TabAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.btn, item);
        TextView btn = helper.getView(R.id.btn);
        // Captured at bind time and used by the click lambda; notifyItemChanged rebinds the row,
        // which refreshes this value.
        int position = getItemPosition(item);
        btn.setTextColor(selectedPosition == position ? Color.parseColor("#53B847") : Color.parseColor("#000000"));
        btn.setBackgroundResource(selectedPosition == position ? R.drawable.bg_t : R.drawable.bg_f);
        // 点击事件：再次点击已选中项时回调 null
        btn.setOnClickListener(v -> {
            if (selectedPosition == position) {
                if (listener != null) {
                    listener.onSelect(null);
                }
            } else {
                int lastSelectedPosition = selectedPosition;
                selectedPosition = position;
                // Both rows are redrawn before the listener runs, so the highlight has already
                // moved when onSelect is called.
                notifyItemChanged(lastSelectedPosition);
                notifyItemChanged(selectedPosition);
                if (listener != null) {
                    listener.onSelect(item);
                }
            }
        });
    }
}
