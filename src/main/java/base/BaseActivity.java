package base;

/**
 * The screens' base activity, {@link app.ui.base.BaseActivity}, under the name this package's
 * callers import (Java callers can't see a Kotlin type alias, so this is a subclass that adds
 * nothing).
 */
public abstract class BaseActivity extends app.ui.base.BaseActivity {
}
