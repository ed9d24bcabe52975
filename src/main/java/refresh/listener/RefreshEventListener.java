/*
 * Combines the init, attach and state-change callbacks with moving, release, animation-start and
 * finish events for both the header and the footer of a refresh layout.
 */
package refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshEventListener extends LayoutInitListener, LayoutAttachListener, StateChangeListener {

    /**
     * This is the footer counterpart of onHeaderMoving, with the same argument meanings but
     * measured against the footer's height.
     */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float dragPercent, int offset, int footHeight, int extendHeight);

    /**
     * Release and finish events carry only the two heights, with no drag percentage or offset.
     */
    void onFooterReleased(RefreshFooter footer, int footHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int headHeight, int extendHeight);

    void onHeaderStartAnimator(RefreshHeader header, boolean lastFinish);

    void onFooterStartAnimator(RefreshFooter footer, boolean lastFinish);

    void onHeaderFinish(RefreshHeader header, int headHeight, int extendHeight);

    /**
     * 头部拖动位移变化事件
     *
     * @param header       头部Header
     * @param isDragging   是否正在拖动
     * @param dragPercent  拖动百分比
     * @param offset       拖动偏移量
     * @param headHeight   头部高度
     * @param extendHeight 拖动高度
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float dragPercent, int offset, int headHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, int footHeight, int extendHeight);
}
