/*
 * Activity base whose outer layout holds a toolbar and a ViewStub that subclasses fill.
 * inflateContent first configures the toolbar, then inflates the subclass layout into the stub,
 * and only then calls setupContent.
 */
package app.mvp;

import android.annotation.SuppressLint;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import app.settings5.SettingsFacade;

import com.instabug.library.R;

@SuppressLint("UUF_UNUSED_PUBLIC_OR_PROTECTED_FIELD")
public abstract class ToolbarActivity<P extends Presenter> extends BaseActivity<P> {

    protected Toolbar toolbar;

    private void setupToolbar() {
        toolbar = findViewById(R.id.instabug_toolbar);
        // If the layout has no toolbar view, all toolbar setup is skipped and toolbar stays null.
        if (toolbar != null) {
            toolbar.setBackgroundColor(SettingsFacade.getInstance().getPrimaryColor());
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
        }
    }
    
    @Override
    protected void inflateContent() {
        setupToolbar();
        ViewStub viewStub = findViewById(R.id.instabug_content);
        // The layout must be set before inflate(), and setupContent runs afterwards so that
        // subclass views exist when it looks them up.
        viewStub.setLayoutResource(getContentLayoutId());
        viewStub.inflate();
        setupContent();
    }

    protected abstract void setupContent();

    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutResId() {
        return R.layout.instabug_toolbar_activity;
    }
}
