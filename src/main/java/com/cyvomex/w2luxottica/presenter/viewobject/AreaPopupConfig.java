/*
 * Popup settings made of two flags (enabled, confirmation needed) and four texts: title,
 * description, a url and that url's title, with constructor arguments in field order.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaPopupConfig implements Serializable {
    private final boolean isEnabled;
    private final boolean isConfirmationNeeded;
    @Nonnull private final String title;
    @Nonnull private final String description;
    @Nonnull private final String url;
    @Nonnull private final String urlTitle;
}
