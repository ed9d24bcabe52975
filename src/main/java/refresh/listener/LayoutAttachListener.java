/*
 * Defines a callback that receives a RefreshLayout through onAttach.
 */
package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutAttachListener {
    void onAttach(@NonNull RefreshLayout refreshLayout);
}
