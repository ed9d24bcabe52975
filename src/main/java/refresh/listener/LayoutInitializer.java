/*
 * Defines a callback that takes a Context together with a RefreshLayout, unlike
 * LayoutInitListener, which gets only the layout.
 */
package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
