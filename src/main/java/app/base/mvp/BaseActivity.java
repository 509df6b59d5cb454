/*
 * Gives each subclass one presenter of type P, kept in a private field and read back through
 * getPresenter.
 */
package app.base.mvp;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity with a presenter: sets the layout, creates the presenter, then initView and initData.
 */
public abstract class BaseActivity<P> extends Activity {
    private P presenter;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // This runs after setContentView, so the layout already exists when the presenter is
        // built. Until this line getPresenter returns null, and initView and initData run only
        // after it.
        presenter = createPresenter();
        initView();
        initData();
    }
}
