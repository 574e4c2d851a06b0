package app.activity.model;

/**
 * A label paired with a count, both mutable after construction.
 */
public class PendingItem {

  public String label;
  public int count;

  public PendingItem(final String label, final int count) {
    this.label = label;
    this.count = count;
  }

}
