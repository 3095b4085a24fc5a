/*
 * Callback asking the host to set its screen title; MainActivity implements it.
 */
package com.cyvomex.w2luxottica.view.activity;

public interface OnChangeTitleListener {
    void changeTitle(String title);
}
