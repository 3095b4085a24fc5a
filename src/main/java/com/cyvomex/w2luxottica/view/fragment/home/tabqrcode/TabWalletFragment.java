/*
 * Shows the wallet tab as a stack of overlapping cards, regular and VIP, each carrying a QR code
 * image. The presenter, injected in onAttach, drives the screen through the View methods: it
 * supplies the card list, the scroll position, the progress state and messages. Card taps go back
 * to the presenter through the adapter's two click listeners. The adapter is created once in
 * onAttach and survives view recreation. onViewCreated attaches it to the freshly bound
 * RecyclerView, and onDestroyView detaches it before releasing the view bindings.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabqrcode;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter.ListItem;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter.ListItem.VipWalletCard;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter.ListItem.WalletCard;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import static com.cyvomex.w2luxottica.another.util.ViewUtils.visibleOrGone;

public class TabWalletFragment extends BaseHomeTabFragment implements TabWalletPresenter.View {

    @Inject TabWalletPresenter presenter;

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private RecyclerViewAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        // Injection runs first so presenter is set before it is passed to setBasePresenter and
        // before any card click reads it. The base class is attached only after the presenter and
        // the view are registered.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        // The adapter lives as long as the fragment, not its view, so items already set are kept
        // when the view is destroyed and recreated.
        adapter = new RecyclerViewAdapter(
                (walletCard, position) -> presenter.onCardClick(walletCard),
                (vipWalletCard, position) -> presenter.onVipCardClick(vipWalletCard));
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_wallet_tab, container, false);
        // The returned unbinder is kept so onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // every card after the first overlaps the previous one by 16dp
                if (parent.getChildAdapterPosition(view) != 0) {
                    // A negative top offset pulls a child up over the one before it. For example,
                    // at a density of 3.0, 16dp becomes 48px and outRect.top is -48. A child with
                    // no adapter position (-1), such as one being removed, also gets the offset.
                    int padding = -(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                    outRect.top = padding;
                }
            }
        });
    }

    @Override
    public void showListItems(List<ListItem> listItems) {
        adapter.setItems(listItems);
    }

    @Override
    public void scrollToItemWithIndex(int index) {
        list.scrollToPosition(index);
    }

    @Override
    public void showProgress(boolean visible) {
        visibleOrGone(progressBar, visible);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // requireContext throws if the fragment is no longer attached when a message arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives this view, so it is detached here while list is still bound; unbind
        // nulls list afterwards.
        list.setAdapter(null);
        unbinder.unbind();
    }

    /**
     * Keeps its own copy of the items and maps each item class to a view type, a holder class and
     * a click listener: WalletCard to type 0 and CardViewHolder, VipWalletCard to type 1 and
     * VipCardViewHolder.
     */
    static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_CARD = 0;
        private static final int VIEW_TYPE_VIP_CARD = 1;

        private final @NonNull ArrayList<ListItem> list;
        private final @NonNull OnItemClickListener<ListItem.WalletCard> cardClickListener;
        private final @NonNull OnItemClickListener<ListItem.VipWalletCard> vipCardClickListener;

        public RecyclerViewAdapter(
                @NonNull final OnItemClickListener<ListItem.WalletCard> cardClickListener,
                @NonNull final OnItemClickListener<ListItem.VipWalletCard> vipCardClickListener) {
            list = new ArrayList<>();
            this.cardClickListener = cardClickListener;
            this.vipCardClickListener = vipCardClickListener;
        }

        @Override
        public int getItemViewType(int position) {
            // Any other ListItem subtype throws here, before a holder is created or bound for it,
            // so an unsupported item fails at this point.
            ListItem listItem = list.get(position);
            if (listItem instanceof ListItem.WalletCard) {
                return VIEW_TYPE_CARD;
            } else if (listItem instanceof ListItem.VipWalletCard) {
                return VIEW_TYPE_VIP_CARD;
            } else {
                throw new IllegalStateException("not supported item received");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            switch (viewType) {
                case VIEW_TYPE_CARD:
                    return new CardViewHolder(parent, cardClickListener);
                case VIEW_TYPE_VIP_CARD:
                    return new VipCardViewHolder(parent, vipCardClickListener);
                default:
                    throw new IllegalStateException("not supported view type received");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ListItem listItem = list.get(position);
            // The cast holds because the view type chosen for this position selected the holder
            // class; items of any other class are skipped here without binding.
            if (listItem instanceof ListItem.WalletCard) {
                CardViewHolder vh = (CardViewHolder) holder;
                vh.bind((ListItem.WalletCard) listItem);
            } else if (listItem instanceof ListItem.VipWalletCard) {
                VipCardViewHolder vh = (VipCardViewHolder) holder;
                vh.bind((ListItem.VipWalletCard) listItem);
            }

        }

        void setItems(@Nonnull final List<ListItem> listItems) {
            // Items are copied into the adapter's own list, so later changes to the caller's list
            // do not show until setItems is called again; an empty list clears all cards.
            // notifyDataSetChanged then rebinds every visible row.
            list.clear();
            list.addAll(listItems);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class CardViewHolder extends RecyclerView.ViewHolder {

            /**
             * The last bound card, read by the click handler; it stays null until bind() first
             * runs.
             */
            private WalletCard walletCard;

            @BindView(R.id.title_text_view) TextView titleTextView;
            @BindView(R.id.guest_wallet_text_view) TextView guestTextView;
            @BindView(R.id.subtitle_text_view) TextView subtitleTextView;
            @BindView(R.id.username_text_view) TextView usernameTextView;
            @BindView(R.id.reservation_id_text_view) TextView reservationIdTextView;
            @BindView(R.id.qrcode_image_view) ImageView qrcodeImageView;

            public CardViewHolder(@NonNull final ViewGroup parent, @NonNull final OnItemClickListener<WalletCard> listener) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_wallet_item, parent, false));
                // The listener is installed before any item is bound, so the Optional skips taps
                // while walletCard is still null. getAdapterPosition may be -1 while the holder is
                // pending a layout update.
                itemView.setOnClickListener(v -> Optional.ofNullable(walletCard).ifPresent(walletCard -> listener.onItemClick(walletCard, getAdapterPosition())));
                ButterKnife.bind(this, itemView);
            }

            void bind(@NonNull final WalletCard walletCard) {
                this.walletCard = walletCard;

                titleTextView.setText(walletCard.getTitle());
                guestTextView.setText(walletCard.getGuest());
                subtitleTextView.setText(walletCard.getSubtitle());
                usernameTextView.setText(walletCard.getUsername());
                // Joins the label and the id with one space; for example, a label "ID" and an id
                // of 42 give "ID 42". %d accepts only integral ids.
                reservationIdTextView.setText(String.format("%s %d", ResourcesUtil.getString(R.string.reservation_id), walletCard.getReservationId()));
                qrcodeImageView.setImageBitmap(walletCard.getQrcode());

                // Only the QR code, username and reservation id follow the expanded flag; the
                // title, guest and subtitle are set on every bind regardless.
                visibleOrGone(qrcodeImageView, walletCard.isExpanded());
                visibleOrGone(usernameTextView, walletCard.isExpanded());
                visibleOrGone(reservationIdTextView, walletCard.isExpanded());
            }
        }

        static class VipCardViewHolder extends RecyclerView.ViewHolder {

            private VipWalletCard vipWalletCard;

            @BindView(R.id.title_text_view) TextView titleTextView;
            @BindView(R.id.subtitle_text_view) TextView subtitleTextView;
            @BindView(R.id.username_text_view) TextView usernameTextView;
            @BindView(R.id.qrcode_image_view) ImageView qrcodeImageView;

            public VipCardViewHolder(@NonNull final ViewGroup parent, @NonNull final OnItemClickListener<VipWalletCard> listener) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_wallet_vip_item, parent, false));
                // Uses the same null guard as the regular card: taps before the first bind() are
                // ignored.
                itemView.setOnClickListener(v -> Optional.ofNullable(vipWalletCard).ifPresent(vipWalletCard -> listener.onItemClick(vipWalletCard, getAdapterPosition())));
                ButterKnife.bind(this, itemView);
            }

            void bind(@NonNull final VipWalletCard vipWalletCard) {
                // The stored card is what the next tap reports. Only the subtitle, username and QR
                // image are filled in, and the expanded flag controls the QR image and the
                // username.
                this.vipWalletCard = vipWalletCard;
                subtitleTextView.setText(vipWalletCard.getSubtitle());
                usernameTextView.setText(vipWalletCard.getUsername());
                qrcodeImageView.setImageBitmap(vipWalletCard.getQrcode());
                visibleOrGone(qrcodeImageView, vipWalletCard.isExpanded());
                visibleOrGone(usernameTextView, vipWalletCard.isExpanded());
            }
        }
    }
}
