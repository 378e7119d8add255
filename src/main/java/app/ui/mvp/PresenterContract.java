/*
 * Empty marker interface used as a bound in presenter generic types.
 */
package app.ui.mvp;

public interface PresenterContract {

}
