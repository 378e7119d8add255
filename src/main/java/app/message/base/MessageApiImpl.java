/*
 * Implements MessageApi, taking all of its behaviour from NoOpPresenter.
 */
package app.message.base;

import app.ui.mvp.NoOpPresenter;

public class MessageApiImpl extends NoOpPresenter implements MessageApi {
}
