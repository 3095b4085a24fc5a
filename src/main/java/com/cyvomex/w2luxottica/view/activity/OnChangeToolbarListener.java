/*
 * Callback handing a Toolbar to the host, which MainActivity installs as its action bar.
 */
package com.cyvomex.w2luxottica.view.activity;

import androidx.appcompat.widget.Toolbar;

public interface OnChangeToolbarListener {
    void changeToolbar(Toolbar toolbar);
}
