/*
 * Shows a list of notification settings, each row with an email switch and a notifications switch,
 * and sends every switch change to the injected presenter. onAttach injects the presenter and
 * registers it and this fragment as its view with the base class; the presenter then calls
 * showItems, showMessage and showProgress. The adapter keeps its own copy of the items and each
 * row remembers the item it last showed, so a switch change reports that item's id together with
 * the new checked state.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.NotificationsSettingsPresenter;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class NotificationsSettingsFragment extends BasePresenterFragment
    implements NotificationsSettingsPresenter.View {

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    NotificationsSettingsPresenter presenter;

    /**
     * Created once per fragment instance, so it and its items outlive a recreated view and are
     * reattached in initViews.
     */
    @Nonnull
    private final RecyclerViewAdapter recyclerViewAdapter =
            new RecyclerViewAdapter();

    /**
     * Set by the generated view binder and reset to null when it unbinds, so only usable while the
     * view exists.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;

    public static NotificationsSettingsFragment newInstance() {
        return new NotificationsSettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come first: presenter is null until this call, and both registrations
        // below need it before the base class's onAttach runs.
        App.get().getAppComponent().inject(this);

        this.setBasePresenter(presenter);
        this.setViewInterface(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_notifications_settings,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews dereferences recyclerView, so it relies on the view binding having been done
        // by this point.
        initViews();
    }

    private void initViews() {
        // The list's own size is declared independent of its contents, letting item changes skip
        // relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void showItems(@Nonnull List<NotificationsSettingsPresenter.ListItem> items) {
        recyclerViewAdapter.setItems(items);
    }

    @Override
    public void showMessage(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void showProgress(boolean showProgress) {
        // The two views are toggled in opposite directions: while progress shows the list is
        // hidden, and when progress ends the list reappears.
        ViewUtils.visibleOrGone(progressBar, showProgress);
        ViewUtils.visibleOrNot(recyclerView, !showProgress);
    }

    /**
     * Non-static inner class so its ViewHolder can reach the fragment's presenter field.
     */
    final class RecyclerViewAdapter extends RecyclerView.Adapter<NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder> {

        /**
         * Adapter-owned list; the presenter's list is copied in, never kept.
         */
        private final List<NotificationsSettingsPresenter.ListItem> items = new ArrayList<>();

        @Override
        public NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType
        ) {
            // Only one row type exists, so viewType is ignored and every row inflates the same
            // cell.
            return new NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder holder, int position) {
            // position comes from RecyclerView and stays within 0..getItemCount()-1, so the get
            // cannot go out of range while the list is unchanged.
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the whole content: clearing then copying means later changes to the caller's
         * list do not reach the adapter, and an empty list yields zero rows. notifyDataSetChanged
         * rebinds every visible row.
         */
        public void setItems(@Nonnull List<NotificationsSettingsPresenter.ListItem> items) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.title_text_view)
            protected TextView titleTextView;

            @BindView(R.id.description_text_view)
            protected TextView descriptionTextView;

            @BindView(R.id.email_channel_switch)
            protected SwitchMaterial emailChannelSwitch;

            @BindView(R.id.notifications_channel_switch)
            protected SwitchMaterial notificationsChannelSwitch;

            @BindView(R.id.email_channel_parent)
            protected View emailChannelParent;

            @BindView(R.id.notifications_channel_parent)
            protected View notificationsChannelParent;

            /**
             * The item last shown in this row; null until the first bind, which is why the switch
             * listeners skip the presenter call when it is null.
             */
            private NotificationsSettingsPresenter.ListItem item;

            public ViewHolder(@Nonnull ViewGroup parent) {
                super(
                        LayoutInflater
                        .from(parent.getContext())
                        .inflate(
                                R.layout.cell_notification_settings,
                                parent,
                                false
                        )
                );
                // Binding must precede the listener setup below, because the switch fields are
                // null until ButterKnife fills them.
                ButterKnife.bind(this, itemView);

                // The listener is attached once per holder and reads the item field when it fires,
                // so a recycled row always reports the id of the item it currently shows.
                emailChannelSwitch.setOnCheckedChangeListener(
                        (compoundButton, checked) ->
                                OnNonnullExecutor.run(
                                        item,
                                        item ->
                                                presenter.onCheckEmailChannel(
                                                        item.getId(),
                                                        checked
                                                )
                                )
                );

                notificationsChannelSwitch.setOnCheckedChangeListener(
                        (compoundButton, checked) ->
                                OnNonnullExecutor.run(
                                        item,
                                        item ->
                                                presenter.onCheckNotificationsChannel(
                                                        item.getId(),
                                                        checked
                                                )
                                )
                );
            }

            void bind(@Nonnull NotificationsSettingsPresenter.ListItem item) {
                // The item is stored before the switches are set, so a change listener fired by
                // setChecked below reports this item's id rather than the previous one's.
                this.item = item;

                titleTextView.setText(item.getTitle());
                descriptionTextView.setText(item.getDescription());
                // Rows without a channel hide its whole container; the switch's checked state is
                // still set even while hidden.
                ViewUtils.visibleOrGone(emailChannelParent, item.isEmailChannelPresent());
                emailChannelSwitch.setChecked(item.isEmailChannelEnabled());
                ViewUtils.visibleOrGone(notificationsChannelParent, item.isNotificationsChannelPresent());
                notificationsChannelSwitch.setChecked(item.isNotificationsChannelEnabled());
                // The third argument is the right-hand drawable: a lock icon for locked items, and
                // null otherwise so a recycled row drops an icon left by a locked item.
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        item.isLocked() ?
                                ContextCompat.getDrawable(
                                        itemView.getContext(),
                                        R.drawable.ic_lock
                                )
                                : null,
                        null
                );

                // Locked items keep their switches visible and showing their state but not
                // changeable by the user.
                notificationsChannelSwitch.setEnabled(!item.isLocked());
                emailChannelSwitch.setEnabled(!item.isLocked());
            }
        }
    }
}
