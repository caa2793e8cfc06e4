// Stand-in for SmartRefreshLayout 1.x (not served): the layout type its listeners receive.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as seen by its listeners.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
