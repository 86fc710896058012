/*
 * Base class for the app's screens. onCreate inflates the layout and lets the subclass find its
 * views and inject itself. It then takes whatever createPresenter returns and, if that is a
 * Presenter, attaches the activity to it as its view. From then on each lifecycle callback is
 * passed to that presenter after the framework's own step, and onDestroy tells the presenter to
 * finish and detach. The form helpers read and write fields through a view cache kept per
 * activity.
 */
package app.auth.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.di.component.AppComponent;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.common.CustomToolbar;

import java.util.HashMap;

/**
 * Screen base: sets the layout, lets the screen inject itself, attaches the presenter it creates
 * and forwards the lifecycle to it. V is the view the presenter talks to, P what createPresenter
 * returns.
 */
public abstract class BaseActivity<V extends BaseView, P> extends AppCompatActivity implements BaseView {

    /**
     * Null when createPresenter returned something that is not a Presenter. Every forwarding call
     * checks for this, so such a screen gets no presenter callbacks at all.
     */
    private Presenter attachedPresenter;
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public abstract int getLayoutResId();

    /** Finds the views and injects the screen's dependencies; runs before createPresenter. */
    public abstract void setupViews();

    public abstract P createPresenter();

    /** Runs after the presenter is attached and before it is told the view is attached. */
    public void initUI() {
    }

    /** The view with this id, looked up once and then kept (the screens' forms read their views often). */
    public View findCachedViewById(int id) {
        // A failed lookup stores null, which fails the null test again on the next call, so a
        // missing id is searched for each time. The cache is never cleared, so it only suits the
        // layout set in onCreate.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** Another name the listeners use for findCachedViewById. */
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    /** The trimmed text of the form field with this id. */
    protected String text(int id) {
        // Throws ClassCastException if the id names a view that is not an EditText.
        return ((EditText) findCachedViewById(id)).getText().toString().trim();
    }

    /** Puts the value (nothing for null) in the form field with this id. */
    protected void setText(int id, String value) {
        ((EditText) findCachedViewById(id)).setText(value == null ? "" : value);
    }

    protected Spinner spinner(int id) {
        return (Spinner) findCachedViewById(id);
    }

    public AppComponent getAppComponent() {
        return ((App) getApplication()).getApplicationComponent();
    }

    /** Makes the layout's toolbar the action bar; the screen's titles are in the toolbar's own views. */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /** The layout's toolbar (toolbar_main) as the action bar, with this title and a back arrow. */
    public void setToolbar(String title) {
        // The screen's layout needs toolbar_main, customToolbar and ivBack; without them
        // findViewById returns null and this throws.
        setToolbar((Toolbar) findViewById(R.id.toolbar_main));
        ((CustomToolbar) findViewById(R.id.customToolbar)).setTitles("", title, "");
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews so that its lookups find the views, and
        // setupViews must run before createPresenter so that the injected fields are ready.
        setContentView(getLayoutResId());
        setupViews();
        P presenter = createPresenter();
        if (presenter instanceof Presenter) {
            attachedPresenter = (Presenter) presenter;
            attachedPresenter.attachView(this);
        }
        initUI();
        if (attachedPresenter != null) {
            // Called only after initUI, so the presenter may start filling views the screen has
            // already set up.
            attachedPresenter.onViewAttached();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (attachedPresenter != null) {
            attachedPresenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (attachedPresenter != null) {
            attachedPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (attachedPresenter != null) {
            attachedPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (attachedPresenter != null) {
            attachedPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is finished and detached before super.onDestroy, while the activity can
        // still act as its view.
        if (attachedPresenter != null) {
            attachedPresenter.onDestroy();
            attachedPresenter.detachView();
        }
        super.onDestroy();
    }
}
