/*
 * Defines a callback that receives a RefreshLayout through onInitLayout; RefreshEventListener
 * extends it.
 */
package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutInitListener {
    void onInitLayout(@NonNull RefreshLayout refreshLayout);
}
