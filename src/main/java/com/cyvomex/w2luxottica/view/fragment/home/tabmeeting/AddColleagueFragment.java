/*
 * Shows a form for adding a colleague. Cached colleagues appear as tappable rows that prefill the
 * name, surname and email fields, and the confirm button sends the entered contact to the
 * presenter. The presenter calls back through the view interface to show or hide the already-added
 * error, to ask whether to replace a colleague, or to close the screen. The replace dialog's
 * confirm resends the form through onConfirmColleagueOverwrite. Injection happens in onAttach,
 * ButterKnife binds the views in onCreateView, and the unbinder is released in onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.util.KeyboardUtil;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.AddColleaguePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.AddColleagueViewInterface;

import javax.inject.Inject;

public class AddColleagueFragment extends BaseHomeTabFragment implements AddColleagueViewInterface,
    WhetherToReplaceColleagueDialogFragment.Listener {

  private static final String TAG = AddColleagueFragment.class.getSimpleName();

  protected TextView headerTextView;

  protected EditText nameEditText;

  protected EditText surnameEditText;

  protected EditText emailEditText;

  protected Button cancelButton;

  protected Button confirmButton;

  protected ViewGroup colleaguesViewGroup;

  TextView errorAlreadyAddedTextView;

  @Inject
  protected AddColleaguePresenter presenter;

  @Inject
  protected ColleagueManager contactManager;

  /**
   * This is set in onCreateView and released in onDestroyView, so the two calls must stay paired.
   */
  Unbinder unbinder;

  /**
   * This listener is passed on unchanged to the presenter. It is null unless
   * setOnColleagueAddedListener was called first.
   */
  private OnColleagueAddedListener onColleagueAddedListener;
  public void setOnColleagueAddedListener(OnColleagueAddedListener onColleagueAddedListener) {
    this.onColleagueAddedListener = onColleagueAddedListener;
  }

  public static AddColleagueFragment newInstance() {
    return new AddColleagueFragment();
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before setBasePresenter, so the presenter is non-null when it is registered.
    App.get().getAppComponent().inject(this);
    setBasePresenter(presenter);
    setViewInterface(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_add_colleague, container, false);
    // The view fields can be used only after this bind; onViewCreated relies on that.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The inherited listener is told to switch the up state on for this screen.
    onChangeUpStateListener.changeUpState(true);
    headerTextView.setText(R.string.add_colleague);
    initContent();
    initListeners();
  }

  private void initContent() {
    // With no cached colleagues the method returns early, and colleaguesViewGroup keeps whatever
    // visibility the layout gives it.
    if (contactManager.getCachedColleagueList().isEmpty()) {
      return;
    }

    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    colleaguesViewGroup.setVisibility(View.VISIBLE);

    for (final Contact contactToAdd : contactManager.getCachedColleagueList()) {
      View colleague = inflater.inflate(R.layout.view_colleague, colleaguesViewGroup, false);

      // Inflating with colleaguesViewGroup as the root, without attaching, gives the row the
      // root's layout params type; the cast therefore expects that group to be a LinearLayout. The
      // bottom margin leaves a small gap between rows.
      LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) colleague.getLayoutParams());
      layoutParams.setMargins(0, 0, 0, ResourcesUtil.getPixelSize(R.dimen.margin_tiny));
      colleague.setLayoutParams(layoutParams);

      TextView nameTextView = (TextView) colleague.findViewById(R.id.name_text_view);
      TextView emailTextView = (TextView) colleague.findViewById(R.id.email_text_view);

      // The full name is the first and last name joined by a space, for example "Ann" and "Lee"
      // give "Ann Lee".
      nameTextView.setText(String.format("%s %s", contactToAdd.getFirstName(), contactToAdd.getLastName()));
      emailTextView.setText(contactToAdd.getEmail());

      // A tap only prefills the form and does not submit. Setting the email text also fires the
      // TextWatcher below, so the presenter gets the prefilled email as well.
      colleague.setOnClickListener((view) -> {
        nameEditText.setText(contactToAdd.getFirstName());
        surnameEditText.setText(contactToAdd.getLastName());
        emailEditText.setText(contactToAdd.getEmail());
      });

      colleaguesViewGroup.addView(colleague);
    }
  }

  private void initListeners() {
    cancelButton.setOnClickListener(view -> presenter.onCancelClick());
    confirmButton.setOnClickListener(view -> {
      // The contact is rebuilt from the current field text on every click, with null as its fourth
      // argument.
      Contact contact = new Contact(
          nameEditText.getText().toString(),
          surnameEditText.getText().toString(),
          emailEditText.getText().toString(),
          null);

      presenter.onConfirmClick(contact, onColleagueAddedListener);
    });
    emailEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void afterTextChanged(Editable s) {
        // After every edit, the whole current email text is sent to the presenter, not just the
        // changed part.
        presenter.onEmailChanged(s.toString());
      }
    });
  }

  @Override
  public void askUserWhetherToReplaceColleague() {
    WhetherToReplaceColleagueDialogFragment.show(getChildFragmentManager());
  }

  @Override
  public void onConfirm() {
    // The contact is rebuilt from the fields at confirm time, so any edit made while the dialog
    // was open is included in the overwrite.
    Contact contact = new Contact(nameEditText.getText().toString(), surnameEditText.getText().toString(), emailEditText.getText().toString(), null);
    presenter.onConfirmColleagueOverwrite(contact, onColleagueAddedListener);
  }

  @Override
  public void onCancel() {
    // Nothing to do when the dialog is cancelled.
  }

  @Override
  public void showAlreadyAddedError(boolean show) {
    errorAlreadyAddedTextView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void popBackstack() {
    // The keyboard is hidden before the pop, while headerTextView is still attached and can supply
    // a window token.
    KeyboardUtil.hideKeyboard(getActivity(), headerTextView);
    getFragmentManager().popBackStack();
  }

  @Override
  public void onDestroyView() {
    // After unbind the view fields are null, so no view callback may touch them after this point.
    super.onDestroyView();
    unbinder.unbind();
  }

  public interface OnColleagueAddedListener {
    void onColleagueAdded();
  }

}
