/*
 * Marker view interface for message types, adding nothing to MvpView.
 */
package app.message.type;

import app.ui.mvp.MvpView;

public interface MessageTypeBase extends MvpView {
}
