/*
 * Mutable tab entry pairing an icon resource with a fragment; @Data adds setters, equals, hashCode
 * and toString.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HomeTabItem {
    private int iconResource;
    private BaseFragment fragment;
}
