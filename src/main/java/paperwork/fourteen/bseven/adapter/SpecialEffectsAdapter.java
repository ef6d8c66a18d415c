/*
 * Shows effect images from drawable resource ids and tracks the selection by item value, not by
 * position. selectItem looks up where the old and the new values sit and redraws only rows it
 * finds.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;

import java.util.List;

/**
 * 特效
 */
public class SpecialEffectsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 is the start value and matches no drawable in the list; it must stay non-null because
     * convert and selectItem call equals on it.
     */
    private Integer selectedItem = -1;

    public SpecialEffectsAdapter(List<Integer> data) {
        super(R.layout.item_special_effects, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item1, item);
        helper.setVisible(R.id.iv_item2, selectedItem.equals(item));
    }

    public boolean selectItem(Integer newSelectedItem) {
        // Selecting the same value again returns false and redraws nothing.
        if (selectedItem.equals(newSelectedItem)) {
            return false;
        }
        // Both positions are looked up before selectedItem changes; a value not in the list gives
        // -1, and that row is skipped.
        int oldIndex = getItemPosition(selectedItem);
        int newIndex = getItemPosition(newSelectedItem);
        selectedItem = newSelectedItem;
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex);
        }
        return true;
    }
}
