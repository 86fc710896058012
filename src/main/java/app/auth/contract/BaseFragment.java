package app.auth.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.paperdb.Paper;

import u.n.x_2;

/**
 * Fragment whose presenter lives in a PresenterViewModel, so the same presenter is reused when the
 * view is recreated instead of being rebuilt.
 */
public abstract class BaseFragment<V extends BaseView, P extends Presenter<V>> extends Fragment implements BaseView{

    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract void initViews();
    public abstract int getLayoutId();
    public abstract void onStopView();

    public abstract P createPresenter();

    @Override
    public void V1() {
        super.V1();
        // presenter stays null until onViewCreated has run, so every forwarded hook checks it
        // first.
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void R1() {
        super.R1();
        onStopView();
    }

    @Override
    public void Z1() {
        super.Z1();
        if (presenter != null)
            presenter.onStart();
    }

    @Override
    public void X1() {
        super.X1();
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    public void a2() {
        super.a2();
        if (presenter != null)
            presenter.onStop();
    }

    @Override
    public void Q1() {
        super.Q1();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Paper.init(s1());
        initViews();
        new PresenterViewModel<V, P>();
        final PresenterViewModel<V, P> viewModel = new x_2(this).a (PresenterViewModel.class);
        // Reuse the presenter the view model already holds. Only create one when none is held,
        // then store it back so later view creations find it.
        presenter = viewModel.presenter != null ? viewModel.presenter : createPresenter();
        viewModel.presenter = presenter;

        // attachView runs before onViewAttached, so the presenter already has its view when that
        // hook fires.
        if (presenter != null)
            presenter.attachView((V)this);

        if (presenter != null)
            presenter.onViewAttached();
    }
}
