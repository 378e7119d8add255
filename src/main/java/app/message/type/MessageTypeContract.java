/*
 * Marker presenter contract for message types, adding nothing to PresenterContract.
 */
package app.message.type;

import app.ui.mvp.PresenterContract;

public interface MessageTypeContract extends PresenterContract {

}
