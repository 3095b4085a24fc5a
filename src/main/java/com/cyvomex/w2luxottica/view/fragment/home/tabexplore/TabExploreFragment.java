/*
 * Shows the explore tab as a vertical list of Explore items. onAttach injects the presenter and
 * registers it with this fragment as its view. onViewCreated sets the header and builds the
 * recycler view with its adapter. The presenter pushes data through showExplores and answers item
 * clicks by calling showSelectedExplore, which opens ExploreDetailsFragment for the chosen item.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Explore;
import com.cyvomex.w2luxottica.view.adapter.recycler.ExploresRecyclerAdapter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabExploreViewInterface;
import com.cyvomex.w2luxottica.view.widget.ItemDecorationWithSpaces;

import java.util.List;

import javax.inject.Inject;

public class TabExploreFragment extends BaseHomeTabFragment implements TabExploreViewInterface {

    @Inject
    protected TabExplorePresenter presenter;

    protected TextView headerTextView;
    protected RecyclerView recyclerView;

    private ExploresRecyclerAdapter adapter;

    public static TabExploreFragment newInstance() {
        return new TabExploreFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection and registration come before super.onAttach, so the presenter is already set
        // when the base fragment's attach code runs.
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_home_tab_explore, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initScreen();
        initRecyclerView();
    }

    private void initScreen() {
        headerTextView.setText(R.string.explore);
    }

    private void initRecyclerView() {
        // The adapter exists only from onViewCreated on, and showExplores depends on it, so the
        // presenter must not deliver data before the view is created.
        adapter = new ExploresRecyclerAdapter(getActivity());
        // Only the item is passed to the presenter; the click position is dropped.
        adapter.setOnItemClickListener((itemObject, position) -> presenter.onExploreClick(itemObject));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ItemDecorationWithSpaces());
        recyclerView.setAdapter(adapter);
    }

    // region TabExploreViewInterface

    @Override
    public void showExplores(List<Explore> explores) {
        adapter.setDataCollection(explores);
        // Every new list scrolls back to the first item instead of keeping the previous scroll
        // offset.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showSelectedExplore(Explore explore) {
        // This uses the same navigation as the details screen: a new ExploreDetailsFragment,
        // animated right to left.
        onChangeHomeFragmentListener.changeFragment(
                ExploreDetailsFragment.newInstance(explore),
                FragmentAnimation.RIGHT_TO_LEFT);
    }

    // endregion
}
