/*
 * Shows the tools from PictureEditModel.loadData() as image buttons, each drawn with its selected
 * or its normal icon.
 */
package paperwork.fourteen.bseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.editor.app.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import paperwork.fourteen.bseven.entity.PictureEditModel;

/**
 * 图片编辑
 */
public class PictureEditAdapter extends BaseCheckPositionAdapter<PictureEditModel, BaseViewHolder> {

    public PictureEditAdapter() {
        super(R.layout.item_picture_edit, PictureEditModel.loadData());
        // -1 matches no position, so every button starts with its normal icon until
        // setSelectedPosition picks one.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureEditModel item) {
        QMUIAlphaImageButton imageButton = helper.getView(R.id.qib_item);
        imageButton.setImageResource(getItemPosition(item) == selectedPosition ? item.getSelRes() : item.getNorRes());
    }
}
