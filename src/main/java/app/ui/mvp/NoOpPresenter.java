/*
 * Empty PresenterContract implementation with no members or behaviour.
 */
package app.ui.mvp;

public class NoOpPresenter implements PresenterContract {

}
