/*
 * View callback that displays the photo found at a given path.
 */
package app.repair.photo.presenter;

import app.ui.mvp.MvpView;

public interface PhotoPreviewView extends MvpView {
    void showPhoto(String photoPath);
}
