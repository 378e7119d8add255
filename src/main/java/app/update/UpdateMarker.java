/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.update;

public class UpdateMarker {


}
