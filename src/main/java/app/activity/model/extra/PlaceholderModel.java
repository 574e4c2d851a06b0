/*
 * An empty class with no fields or methods.
 */
package app.activity.model.extra;

public class PlaceholderModel {
}
