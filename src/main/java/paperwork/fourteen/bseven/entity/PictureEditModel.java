/*
 * Pairs a normal and a selected icon resource for one picture-editing tool; loadData builds the
 * fixed five-tool list in display order: filter, frame, graffiti, sticker, text.
 */
package paperwork.fourteen.bseven.entity;

import java.util.Arrays;
import java.util.List;

import paperwork.fourteen.bseven.R;

/**
 * 图片编辑工具：普通与选中两种图标
 */
public class PictureEditModel {

    private final int norRes;
    private final int selRes;

    public PictureEditModel(int norRes, int selRes) {
        this.norRes = norRes;
        this.selRes = selRes;
    }

    /**
     * Positions are fixed, so code that picks a tool by index depends on this order, e.g. index 2
     * is graffiti.
     */
    public static List<PictureEditModel> loadData() {
        return Arrays.asList(
                new PictureEditModel(R.mipmap.ic_edit_filter_nor, R.mipmap.ic_edit_filter_sel),
                new PictureEditModel(R.mipmap.ic_edit_frame_nor, R.mipmap.ic_edit_frame_sel),
                new PictureEditModel(R.mipmap.ic_edit_graffiti_nor, R.mipmap.ic_edit_graffiti_sel),
                new PictureEditModel(R.mipmap.ic_edit_sticker_nor, R.mipmap.ic_edit_sticker_sel),
                new PictureEditModel(R.mipmap.ic_edit_text_nor, R.mipmap.ic_edit_text_sel));
    }

    public int getNorRes() {
        return norRes;
    }

    public int getSelRes() {
        return selRes;
    }
}
