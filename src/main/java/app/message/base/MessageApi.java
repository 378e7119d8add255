/*
 * Declares a message presenter contract that adds nothing to PresenterContract.
 */
package app.message.base;

import app.ui.mvp.PresenterContract;

public interface MessageApi extends PresenterContract {
}
