/*
 * Declares no members of its own; views get LoadingView's contract through it.
 */
package app.ui.mvp;

import app.base.LoadingView;

public interface MvpView extends LoadingView {
}
