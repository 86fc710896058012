/*
 * Inflates a layout chosen by the subclass, builds or reuses a presenter once the view exists, and
 * relays fragment lifecycle callbacks to it. The presenter is stored in a ViewModel scoped to this
 * fragment, so a view rebuilt after a configuration change gets the same presenter and
 * createPresenter is not called again. Subclasses must implement V, because the fragment passes
 * itself to attachView cast to V.
 */
package app.auth.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.paperdb.Paper;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<V extends BaseView, P extends Presenter> extends Fragment implements BaseView{

    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract void initViews();
    public abstract int getLayoutId();
    public abstract void onStopView();

    public abstract P createPresenter();

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStopView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paper storage is initialised and initViews runs before the presenter is assigned, so on
        // the first creation presenter is still null inside initViews.
        Paper.init(getContext());
        initViews();
        new PresenterViewModel<V, P>();
        final PresenterViewModel<V, P> viewModel = new ViewModelProvider(this).get(PresenterViewModel.class);
        // Example: on first creation the ViewModel holds null, so createPresenter is called; after
        // a rotation the stored presenter is reused and only re-attached.
        presenter = viewModel.presenter != null ? viewModel.presenter : createPresenter();
        viewModel.presenter = presenter;

        if (presenter != null)
            presenter.attachView((V)this);

        if (presenter != null)
            presenter.onViewAttached();
    }
}
