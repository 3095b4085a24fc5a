package com.cyvomex.w2luxottica.view.viewinterface.base;

import java.util.List;

/**
 * State view that also shows a list of items of type D and the details of one item.
 */
public interface ListViewInterface<D> extends StateViewInterface {

    /**
     * Show data list in view
     *
     * @param dataList list of data
     */
    void showDataList(List<D> dataList);

    /**
     * Show data details in view
     *
     * @param data data
     */
    void showDataDetails(D data);
}
