/*
 * Implements MessageTypeContract, taking all of its behaviour from NoOpPresenter.
 */
package app.message.type;

import app.ui.mvp.NoOpPresenter;

public class MessageTypeImpl extends NoOpPresenter implements MessageTypeContract {

}
