/*
 * Shows a full-screen dialog where the user searches for colleagues and picks one, and the choice
 * goes back to a Listener. newInstance packs an area id, a time slot id and a date into the
 * arguments, and onAttach reads them back into the presenter. The presenter then drives this view
 * through showColleagues, showProgress, setSearchButtonEnabled and showError. The adapter is built
 * in onAttach, before onCreateView binds the views and onViewCreated attaches the adapter and the
 * click handlers; onDestroyView releases the bindings. Tapping a row dismisses the dialog first
 * and then notifies the listener.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.KeyboardUtil;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ColleaguePickerPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Colleague;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.fragment.base.PresenterFullScreenDialogFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ColleaguePickerFragment
        extends PresenterFullScreenDialogFragment<ColleaguePickerPresenter.View, ColleaguePickerPresenter>
        implements ColleaguePickerPresenter.View {

    /**
     * Argument keys shared by newInstance and onAttach; if the two sides disagree, the
     * requireNonNull checks in onAttach throw.
     */
    private static final String ARG_AREA_ID = "ARG_AREA_ID";
    private static final String ARG_TIME_SLOT_ID = "ARG_TIME_SLOT_ID";
    private static final String ARG_DATE = "ARG_DATE";

    /**
     * Created in onAttach, so it already exists when onViewCreated hands it to the list.
     */
    @Nullable
    private Adapter adapter;
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.list)
    @Nonnull
    RecyclerView list;
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.progress_bar)
    @Nonnull
    ProgressBar progressBar;
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.search_query_edit_text)
    @Nonnull
    EditText searchQueryEditText;
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.search_button)
    @Nonnull
    Button searchButton;
    @SuppressWarnings("NullableProblems")
    @BindView(R.id.cancel_button)
    @Nonnull
    Button cancelButton;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the same bindings.
     */
    @Nullable
    private Unbinder unbinder;

    @Nonnull
    public static ColleaguePickerFragment newInstance(@Nonnull String areaId,
                                                      @Nonnull String timeSlotId,
                                                      @Nonnull Date date) {
        Bundle args = new Bundle();
        args.putString(ARG_AREA_ID, areaId);
        args.putString(ARG_TIME_SLOT_ID, timeSlotId);
        // The date is stored as a Serializable, and onAttach casts it back to Date.
        args.putSerializable(ARG_DATE, date);

        ColleaguePickerFragment fragment = new ColleaguePickerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void inject() {
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws NullPointerException if the fragment was built without arguments or if any of the
        // three values is missing.
        @Nonnull Bundle args = Objects.requireNonNull(getArguments());

        presenter.init(Objects.requireNonNull(args.getString(ARG_AREA_ID)),
                Objects.requireNonNull(args.getString(ARG_TIME_SLOT_ID)),
                (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE)));

        adapter = new Adapter(context);
        // Dismisses before notifying, so the listener gets the picked colleague after the dialog
        // has been asked to close; the Listener comes from FragmentUtils.getImplementation.
        adapter.setOnItemClickListener((item, position) -> {
            dismiss();
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Listener.class),
                    listener -> listener.onColleaguePicked(item));
        });
    }

    @Nonnull
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_colleague_picker, container,
                false);
        // Fills the @BindView fields from rootView; the returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setAdapter(adapter);

        // Hides the keyboard, then sends the current query text to the presenter, even when it is
        // empty; what an empty query does is up to the presenter.
        searchButton.setOnClickListener(view1 -> {
            KeyboardUtil.hideKeyboard(this);
            presenter.onSearchClick(searchQueryEditText.getText().toString());
        });

        // Cancel only dismisses the dialog and calls no listener, so the host gets no result.
        cancelButton.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void showColleagues(@Nonnull List<Colleague> colleagues) {
        // Replaces the list contents with the presenter's latest result.
        OnNonnullExecutor.run(adapter, adapter -> adapter.setDataCollection(colleagues));
    }

    @Override
    public void showProgress(boolean visible) {
        ViewUtils.visibleOrGone(progressBar, visible);
    }

    @Override
    public void setSearchButtonEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    @Override
    public void showError(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView; the adapter stays, since it belongs to
        // the attach lifecycle rather than the view.
        unbinder.unbind();
    }

    static final class Adapter extends BaseRecyclerAdapter<Colleague> {

        Adapter(Context context) {
            super(context);
        }

        @Nonnull
        @Override
        protected BaseViewHolder<Colleague> createHolder(ViewGroup parent, int viewType) {
            // Each row inflates cell_colleague without attaching it to the parent, because
            // RecyclerView adds the row view itself.
            return new ViewHolder(inflater.inflate(R.layout.cell_colleague, parent, false));
        }

        static final class ViewHolder extends BaseViewHolder<Colleague> {
            @SuppressWarnings("NullableProblems")
            @BindView(R.id.name_text_view)
            @Nonnull
            TextView nameTextView;
            @SuppressWarnings("NullableProblems")
            @BindView(R.id.email_text_view)
            @Nonnull
            TextView emailTextView;

            ViewHolder(@Nonnull View itemView) {
                super(itemView);
            }

            /**
             * Copies the name and email of this holder's current Colleague into the two row views.
             */
            @Override
            protected void bind() {
                nameTextView.setText(data.getName());
                emailTextView.setText(data.getEmail());
            }
        }
    }

    /**
     * Called once per pick, with the Colleague from the tapped row; cancelling never calls it.
     */
    public interface Listener {
        void onColleaguePicked(@Nonnull Colleague colleague);
    }

}
