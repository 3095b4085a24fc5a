/*
 * Groups texts for a title, placeholder, description and a url with its title, plus a mandatory
 * flag and ServiceItem entries. Serializing it needs the items list to be a serializable List.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class ServicesList implements Serializable {
    @Nonnull
    private String id;

    @Nonnull
    private String title;

    @Nonnull
    private String placeholder;

    @Nonnull
    private String description;

    @Nonnull
    private String url;

    @Nonnull
    private String urlTitle;

    private boolean isMandatory;

    @Nonnull
    private List<ServiceItem> items;
}
