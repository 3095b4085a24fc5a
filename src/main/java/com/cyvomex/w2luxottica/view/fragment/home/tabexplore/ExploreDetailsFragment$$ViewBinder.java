/*
 * Binds the explore details layout's views into an ExploreDetailsFragment and releases them again.
 * bind creates an InnerUnbinder whose constructor first lets the base refresh binder attach its
 * own views. It then looks up eight views by id and stores them in the fragment's fields, and
 * unbind later nulls those same fields after the base unbind has run.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class ExploreDetailsFragment$$ViewBinder<T extends ExploreDetailsFragment>
        extends BaseRefreshFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ExploreDetailsFragment>
            extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // findRequiredViewAsType throws, naming the quoted field, when the id is absent from
            // source or the view has another type, so each id here must exist in the inflated
            // layout.
            target.headerTextView = finder.findRequiredViewAsType(
                    source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            // The title field is read from name_text_view, not from a title id; renaming either
            // side must keep this pairing.
            target.titleTextView = finder.findRequiredViewAsType(
                    source, R.id.name_text_view, "field 'titleTextView'", TextView.class);
            target.descriptionTextView = finder.findRequiredViewAsType(
                    source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
            target.coverImageView = finder.findRequiredViewAsType(
                    source, R.id.cover_image_view, "field 'coverImageView'", ImageView.class);
            target.playImageView = finder.findRequiredViewAsType(
                    source, R.id.play_image_view, "field 'playImageView'", ImageView.class);
            target.contentTextView = finder.findRequiredViewAsType(
                    source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
            target.relatedStoriesHeaderTextView = finder.findRequiredViewAsType(
                    source, R.id.related_stories_header_text_view, "field 'relatedStoriesHeaderTextView'", TextView.class);
            target.relatedStoriesViewGroup = finder.findRequiredViewAsType(
                    source, R.id.related_stories_view_group, "field 'relatedStoriesViewGroup'", ViewGroup.class);
        }

        @Override
        public void unbind() {
            // The target is kept in a local before super.unbind, so the fields below can still be
            // cleared even if the base unbind resets the stored target.
            T target = this.target;

            super.unbind();

            target.headerTextView = null;
            target.titleTextView = null;
            target.descriptionTextView = null;
            target.coverImageView = null;
            target.playImageView = null;
            target.contentTextView = null;
            target.relatedStoriesHeaderTextView = null;
            target.relatedStoriesViewGroup = null;
        }
    }

}
