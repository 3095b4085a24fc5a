/*
 * Callback asking the host to show or hide its up arrow; MainActivity implements it.
 */
package com.cyvomex.w2luxottica.view.activity;

public interface OnChangeUpStateListener {
    void changeUpState(boolean enabled);
}
