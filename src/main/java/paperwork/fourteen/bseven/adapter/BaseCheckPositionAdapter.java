/*
 * Keeps one selected row index for a list adapter so subclasses can mark that row when they bind
 * it. Changing the index redraws both the old row and the new row. Reading the selected item
 * checks the index against the current item count first.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 带选中位置标识
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * The int default is 0 unless a subclass sets it; -1 or any index past the end reads as no
     * selected item.
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> datas) {
        super(layoutResId, datas);
    }

    /**
     * 获取选中的item
     */
    public T getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    /**
     * 获取选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中位置
     */
    public boolean setSelectedPosition(int position) {
        // Picking the same index again returns false and redraws nothing.
        if (this.selectedPosition == position) {
            return false;
        }
        // Indexes past the last item are refused; with 5 items, position 5 returns false and the
        // selection stays.
        if (position > (getItemCount() - 1)) {
            return false;
        }
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        // The old row is redrawn so its mark clears, then the new row so its mark appears.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
        return true;
    }
}
