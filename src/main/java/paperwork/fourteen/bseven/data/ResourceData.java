/*
 * Supplies fixed lists for picture editing: frame drawables with the no-frame entry first, and six
 * packed ARGB graffiti colours.
 */
package paperwork.fourteen.bseven.data;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import paperwork.fourteen.bseven.R;

/**
 * 图片编辑用到的资源：相框、涂鸦颜色
 */
public final class ResourceData {

    private ResourceData() {
    }

    /**
     * Arrays.asList returns a fixed-size list, so adding or removing items throws.
     */
    public static List<Integer> getFrames() {
        return Arrays.asList(R.mipmap.frame_none, R.mipmap.frame_1, R.mipmap.frame_2, R.mipmap.frame_3);
    }

    public static List<Integer> getColors() {
        return Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
    }
}
